package io.bidmachine.ads.networks.gam_dynamic;

/** The placement's process that a cached ad is handed to (AdProcessCallbackBase). */
public interface AdProcessListener {}
