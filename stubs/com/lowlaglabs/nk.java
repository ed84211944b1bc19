// Stand-in for the measurement SDK's routed audio device holder.
package com.lowlaglabs;

import android.media.AudioDeviceInfo;

public class nk {

    public final AudioDeviceInfo a;

    public nk(AudioDeviceInfo device) {
        a = device;
    }
}
