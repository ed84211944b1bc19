// Stand-in for the ad SDK's copy of media3's audio capabilities receiver: keeps the last capabilities it was given.
package io.bidmachine.media3.exoplayer.audio;

public class e {

    public Object k;
    public Object j;
    public Object capabilities;

    public e(Object audioAttributes, Object routedDevice) {
        k = audioAttributes;
        j = routedDevice;
    }

    public void b(b newCapabilities) {
        capabilities = newCapabilities;
    }
}
