// Stand-in for the ad SDK's (BidMachine) rendering animation interface: start and end values.
package io.bidmachine.rendering.internal.animation;

import android.view.View;

import io.bidmachine.rendering.model.i;

public interface d {

    c d(View view, i event);

    c g(View view, i event);
}
