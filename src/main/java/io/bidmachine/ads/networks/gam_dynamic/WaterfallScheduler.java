/*
 * Declares no methods; GamDynamicBaseAd.post casts it to ThreadPoolScheduler to schedule work.
 */
package io.bidmachine.ads.networks.gam_dynamic;

public interface WaterfallScheduler {

}
