// Stand-in for the Google Data Transport's transport: queues the events it is given to send.
package com.google.android.datatransport.runtime;

import com.facebook.appevents.v;
import com.google.android.datatransport.a;

import java.util.ArrayList;
import java.util.List;

public class s {

    public final List<a> queued = new ArrayList<>();

    /** Schedules the event for sending. */
    public void a(a event, v callback) {
        queued.add(event);
    }
}
