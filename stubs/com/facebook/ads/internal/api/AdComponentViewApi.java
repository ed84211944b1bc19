// Stand-in for the Facebook Audience Network's ad component view api.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
