// Stand-in for the Smaato SDK's VAST video player presenter.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class VastVideoPlayerPresenter {
    public final j component;
    public final VastElementPresenter scenarioPresenter;
    public final VastElementPresenter mediaFilePresenter;
    public final a0 player;
    public final StateMachine<d, e> stateMachine;

    public VastVideoPlayerPresenter(Logger logger, j component, VastElementPresenter scenarioPresenter, VastElementPresenter mediaFilePresenter, a0 player, StateMachine<d, e> stateMachine) {
        this.component = component;
        this.scenarioPresenter = scenarioPresenter;
        this.mediaFilePresenter = mediaFilePresenter;
        this.player = player;
        this.stateMachine = stateMachine;
    }
}
