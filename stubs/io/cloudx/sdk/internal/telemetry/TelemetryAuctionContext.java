// Stand-in for the CloudX SDK's telemetry auction context: the events tracked for one auction.
package io.cloudx.sdk.internal.telemetry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TelemetryAuctionContext {

    public final List<JSONObject> events = new ArrayList<>();
}
