// Stand-in for the player engine's sliding percentile (case 7).
package io.bidmachine.media3.exoplayer.upstream;

import java.util.ArrayList;

public class n {
    public final ArrayList<Object> a = new ArrayList<>();
    public int c;
    public int d;
    public int e;
}
