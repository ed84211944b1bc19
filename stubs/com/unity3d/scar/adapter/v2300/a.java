// Stand-in for the BidMachine ad SDK's event tracker (merged name): keeps every event it is given, in order.
package com.unity3d.scar.adapter.v2300;

import com.google.protobuf.Struct;

import io.bidmachine.AdsType;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.utils.BidMachineError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a {
    public static final class Event {
        public final int action;
        public final String networkName;
        public final Double price;
        public final Struct extras;
        public final BidMachineError error;

        Event(int action, String networkName, Double price, Struct extras, BidMachineError error) {
            this.action = action;
            this.networkName = networkName;
            this.price = price;
            this.extras = extras;
            this.error = error;
        }
    }

    public static final List<Event> events = new CopyOnWriteArrayList<>();

    public final Object b;

    public a(Object eventConfiguration) {
        this.b = eventConfiguration;
    }

    public static void h(AdExtension.EventConfiguration configuration, int action, boolean repeated, long startMs, long finishMs,
                         AdsType adsType, String networkName, Double price, Struct extras, BidMachineError error) {
        events.add(new Event(action, networkName, price, extras, error));
    }
}
