/*
 * Marker type for ad network classes; it declares no methods.
 */
package io.bidmachine.ads.networks.gam_dynamic;

public interface AdNetwork {}
