// Stand-in for the CloudX SDK's task under a merged name (case 26).
package io.grpc.internal;

public class e4 {
    public interface Sink {
        void a(Runnable runnable);
    }

    public e4 e;
    public Sink b_3;
}
