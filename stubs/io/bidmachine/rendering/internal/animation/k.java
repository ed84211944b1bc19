// Stand-in for the ad SDK's (BidMachine) rendering switch maps, as the compiler builds them.
package io.bidmachine.rendering.internal.animation;

import io.bidmachine.rendering.model.g;
import io.bidmachine.rendering.model.i;

public final class k {

    /** Animation mode ordinal: fade, slide. */
    public static final int[] b = {1, 2};
    /** Alignment ordinal: left, right, center horizontal, top, bottom, center vertical. */
    public static final int[] c = {1, 2, 3, 4, 5, 6};
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$g = new int[g.values().length];
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$i = new int[i.values().length];

    static {
        $SwitchMap$io$bidmachine$rendering$model$g[g.Right.ordinal()] = 1;
        $SwitchMap$io$bidmachine$rendering$model$g[g.Left.ordinal()] = 2;
        $SwitchMap$io$bidmachine$rendering$model$g[g.Bottom.ordinal()] = 3;
        $SwitchMap$io$bidmachine$rendering$model$g[g.Top.ordinal()] = 4;
        $SwitchMap$io$bidmachine$rendering$model$i[i.Appear.ordinal()] = 1;
        $SwitchMap$io$bidmachine$rendering$model$i[i.Disappear.ordinal()] = 2;
    }

    private k() {
    }
}
