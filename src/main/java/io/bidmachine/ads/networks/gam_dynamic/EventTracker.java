package io.bidmachine.ads.networks.gam_dynamic;

/** Tracks the waterfall's events; EventConfigurationAdapter is the one in use. */
public interface EventTracker {}
