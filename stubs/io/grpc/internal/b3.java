// Stand-in for the CloudX SDK's task under a merged name (case 25): e runs its work.
package io.grpc.internal;

public class b3 {
    public final Runnable work;

    public b3(Runnable work) {
        this.work = work;
    }

    public void e() {
        work.run();
    }
}
