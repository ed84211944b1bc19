// Stand-in for recyclerview's LinearLayoutManager: the position and offset it is asked to scroll to.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends h1 {

    public int pendingPosition = -1;

    public int pendingOffset;

    public void scrollToPositionWithOffset(int position, int offset) {
        pendingPosition = position;
        pendingOffset = offset;
    }
}
