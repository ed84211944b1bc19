// Stand-in for the CloudX SDK's task handle under a merged name (case 24).
package io.grpc;

public class l1 {
    public boolean b;
    public boolean c;
}
