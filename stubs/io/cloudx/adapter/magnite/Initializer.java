// Stand-in for the CloudX SDK's Magnite initializer (case 21); the SDK is not rebuilt.
package io.cloudx.adapter.magnite;

public final class Initializer {
    public static void a(io.cloudx.sdk.CloudXLogger logger) {
    }
}
