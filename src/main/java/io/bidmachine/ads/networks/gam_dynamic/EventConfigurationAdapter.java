package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.AdExtension;

/**
 * The EventConfigurationAdapter class is responsible for adapting the EventConfiguration to conform to the EventTracker interface.
 * It serves as a bridge between the EventTracker interface and the event configuration handling of its base class.
 */
public final class EventConfigurationAdapter extends com.unity3d.scar.adapter.v2300.a implements EventTracker {

    /**
     * Only passes the configuration to the base class; it has no state of its own.
     */
    public EventConfigurationAdapter(AdExtension.EventConfiguration eventConfiguration) {
        super(eventConfiguration);
    }
}
