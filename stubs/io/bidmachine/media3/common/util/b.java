// Stand-in for the player engine's audio session guard (case 10).
package io.bidmachine.media3.common.util;

public class b {
    public Object e;
    public Object b;
}
