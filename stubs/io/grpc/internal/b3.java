// Stand-in for the CloudX SDK's task under a merged name (case 25).
package io.grpc.internal;

public abstract class b3 {
    public abstract void e();
}
