// Stand-in for the BidMachine ad SDK's log tag.
package io.bidmachine.utils;

public class j {
    private final String tag;

    public j(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
