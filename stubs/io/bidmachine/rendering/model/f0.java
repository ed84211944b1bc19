// Stand-in for the ad SDK's (BidMachine) rendering model: an element's size, alignment, margins and offset.
package io.bidmachine.rendering.model;

public class f0 {

    /** Width and height in dp, 0 when unset. */
    public float a;
    public float b;
    /** Horizontal (e, g, i) and vertical (f, h, j) alignments, in order of precedence. */
    public Alignment e;
    public Alignment f;
    public Alignment g;
    public Alignment h;
    public Alignment i;
    public Alignment j;
    /** Start and top margins, then end and bottom offsets (positive outward), in dp. */
    public float k;
    public float l;
    public float m;
    public float n;
    /** Offset x and y in dp. */
    public int o;
    public int p;
}
