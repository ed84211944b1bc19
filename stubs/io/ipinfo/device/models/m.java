// Stand-in for the ipinfo device SDK's Wi-Fi device model (shortened).
package io.ipinfo.device.models;

public final class m {

    public final int a;
    public final int b;
    public final int c;

    public m(int frequencyMhz, int linkSpeedMbps, int wifiStandard) {
        a = frequencyMhz;
        b = linkSpeedMbps;
        c = wifiStandard;
    }
}
