// Stand-in for the BidMachine ad SDK's log tag.
package io.bidmachine.utils;

public class TaggedLogger {
    private final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
