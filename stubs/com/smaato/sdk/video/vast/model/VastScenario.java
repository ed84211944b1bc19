// Stand-in for the Smaato SDK's VAST scenario.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public final VastMediaFileScenario vastMediaFileScenario;

    public VastScenario(VastMediaFileScenario vastMediaFileScenario) {
        this.vastMediaFileScenario = vastMediaFileScenario;
    }
}
