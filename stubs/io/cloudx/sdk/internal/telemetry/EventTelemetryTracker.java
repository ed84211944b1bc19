// Stand-in for the CloudX SDK's event telemetry tracker: tracks an event in its auction's context.
package io.cloudx.sdk.internal.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTelemetryTracker {

    public static void f(TelemetryAuctionContext context, String name, String value, JSONObject params) {
        try {
            params.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        context.events.add(params);
    }
}
