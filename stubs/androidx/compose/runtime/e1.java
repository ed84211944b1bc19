// Stand-in for the player engine's receiver registration (DispatchRunnable cases 8, 9).
package androidx.compose.runtime;

public class e1 {
    public Object c;
    public Object d_3;
    public boolean b_3;
}
