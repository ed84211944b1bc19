// Stand-in for the player engine's handler and listener set (cases 10, 12).
package io.bidmachine.media3.common.util;

public interface t {
    void c(Runnable runnable);

    void e();
}
