// Stand-in for the Smaato SDK's VAST player presenter factory (shortened name): makes the element presenters and the state machine.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class q {
    public final PresenterFactory b = VastElementPresenter::new;
    public final PresenterFactory c = VastElementPresenter::new;
    public final StateMachineFactory d = scenario -> new StateMachine<>(e.SHOW_VIDEO);

    public interface PresenterFactory {
        VastElementPresenter create(Logger logger, Object scenario);
    }

    public interface StateMachineFactory {
        StateMachine<d, e> create(Object scenario);
    }
}
