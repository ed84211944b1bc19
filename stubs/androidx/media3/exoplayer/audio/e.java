// Stand-in for media3's audio capabilities receiver: keeps the last capabilities it was given.
package androidx.media3.exoplayer.audio;

public class e {

    public Object k;
    public Object j;
    public Object capabilities;

    public e(Object audioAttributes, Object routedDevice) {
        k = audioAttributes;
        j = routedDevice;
    }

    public void a(b newCapabilities) {
        capabilities = newCapabilities;
    }
}
