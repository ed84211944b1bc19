// Stand-in for the BidMachine ad SDK's network parameters under a merged name: the network name.
package androidx.media3.container;

public class a {
    public final String a;

    public a(String a) {
        this.a = a;
    }
}
