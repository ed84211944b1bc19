package com.garlano.coreprovider.ads.banners;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.RunnableTask;

import com.google.android.gms.ads.AdView;

/** Shows a banner in its container and replaces it with a new one every refresh interval. */
public class BannerAdController {

    public final Handler handler = new Handler(Looper.getMainLooper());

    private final ViewGroup container;

    private final Runnable refreshTask = new RunnableTask(this, 19);

    public AdView banner;

    public BannerAdController(ViewGroup container) {
        this.container = container;
    }

    /** Loads the first banner and starts the refresh task. */
    public void start() {
        handler.removeCallbacks(refreshTask);
        loadBanner();
        handler.postDelayed(refreshTask, com.google.android.material.shape.e.n());
    }

    /** Stops the refresh task and destroys the banner. */
    public void stop() {
        handler.removeCallbacks(refreshTask);
        destroyBanner();
    }

    public void loadBanner() {
        banner = new AdView(container.getContext());
        container.addView(banner);
        banner.loadAd();
    }

    public void destroyBanner() {
        if (banner != null) {
            container.removeView(banner);
            banner.destroy();
            banner = null;
        }
    }
}
