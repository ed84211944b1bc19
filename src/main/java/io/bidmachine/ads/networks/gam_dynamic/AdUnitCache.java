package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import java.util.HashSet;

/**
 * The loaded ads of one network name, across formats. A cached ad handed to a placement is frozen
 * (reserved) until it leaves the cache.
 */
public final class AdUnitCache {

    public final Object lock = new Object();
    public final io.bidmachine.utils.LogTag logger;
    public final ModCountArrayList<GamDynamicBaseAd> cachedAds = new ModCountArrayList<>();
    private final HashSet<GamDynamicBaseAd> frozen = new HashSet<>();

    public AdUnitCache(String networkName) {
        this.logger = new io.bidmachine.utils.LogTag("GAMDynamicAdUnitCache(" + networkName + ")");
    }

    public int count(AdsFormat format) {
        int count = 0;
        for (GamDynamicBaseAd ad : cachedAds) {
            if (ad.format == format) count++;
        }
        return count;
    }

    public GamDynamicBaseAd findCheapest(AdsFormat format) {
        GamDynamicBaseAd cheapest = null;
        for (GamDynamicBaseAd ad : cachedAds) {
            if (ad.format == format && (cheapest == null || ad.adUnit.getPrice() < cheapest.adUnit.getPrice())) {
                cheapest = ad;
            }
        }
        return cheapest;
    }

    public void add(GamDynamicBaseAd ad) {
        cachedAds.add(ad);
    }

    public void remove(GamDynamicBaseAd ad) {
        cachedAds.remove(ad);
        frozen.remove(ad);
    }

    /** The cached, not yet reserved ad of the unit's id; it is frozen before it is returned. */
    public GamDynamicBaseAd findReserved(NetworkAdUnit networkAdUnit) {
        synchronized (lock) {
            for (GamDynamicBaseAd ad : cachedAds) {
                if (!frozen.contains(ad) && ad.adUnit.getAdUnitId().equals(networkAdUnit.getAdUnitId())) {
                    frozen.add(ad);
                    return ad;
                }
            }
            return null;
        }
    }

    public boolean isFrozen(GamDynamicBaseAd ad) {
        return frozen.contains(ad);
    }

    /** Removes the ad; true when it was cached. */
    public boolean removeIfCached(GamDynamicBaseAd ad) {
        synchronized (lock) {
            frozen.remove(ad);
            return cachedAds.remove(ad);
        }
    }

    /** Releases the ad's reservation only. */
    public void unfreeze(GamDynamicBaseAd ad) {
        synchronized (lock) {
            frozen.remove(ad);
        }
    }
}
