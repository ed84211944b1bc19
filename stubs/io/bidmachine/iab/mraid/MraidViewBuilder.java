// Stand-in for the BidMachine ad SDK's MRAID view builder (case 5): destroying it destroys the view it built.
package io.bidmachine.iab.mraid;

public class MraidViewBuilder {
    public final MraidView view;

    public MraidViewBuilder(MraidView view) {
        this.view = view;
    }

    public void destroy() {
        view.destroy();
    }
}
