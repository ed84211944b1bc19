// Stand-in for the BidMachine ad SDK's log tag.
package io.bidmachine.utils;

public class LogTag {
    private final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
