// Stand-in for the Smaato SDK's VAST element presenter: the scenario it presents.
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.log.Logger;

public class VastElementPresenter {
    public final Object scenario;

    public VastElementPresenter(Logger logger, Object scenario) {
        this.scenario = scenario;
    }
}
