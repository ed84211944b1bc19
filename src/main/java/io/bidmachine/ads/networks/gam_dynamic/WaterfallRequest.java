package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

/** POSTs a pass's result to the refresh URL; the reply is the next configuration. */
public final class WaterfallRequest extends io.bidmachine.core.NetworkRequest {

    public WaterfallRequest(String url, Waterfall.Result result, int timeoutMs) {
        super(url, result, timeoutMs, new WaterfallProtoCodec());
    }
}
