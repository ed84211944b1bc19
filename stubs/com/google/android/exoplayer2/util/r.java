// Stand-in for ExoPlayer 2's API 31 helper: tells 4G from 5G NSA through the telephony display info.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

public final class r {

    private r() {
    }

    public static void a(Context context, s observer) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), new DisplayInfo(telephonyManager, observer));
    }

    private static final class DisplayInfo extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {

        private final TelephonyManager telephonyManager;
        private final s observer;

        DisplayInfo(TelephonyManager telephonyManager, s observer) {
            this.telephonyManager = telephonyManager;
            this.observer = observer;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
            int override = info.getOverrideNetworkType();
            boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                    || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
            s.a(observer, nsa ? 10 : 5);
            telephonyManager.unregisterTelephonyCallback(this);
        }
    }
}
