// Stand-in for the ad SDK's one-shot flag listener.
package io.bidmachine.util;

public interface f {
    void a(boolean value);
}
