// Stand-in for the CloudX SDK's ad holder under a merged name (case 24).
package io.grpc.internal;

public class i {
    public io.bidmachine.rendering.internal.meanbackground.ScheduledTask d;
    public Object c;
}
