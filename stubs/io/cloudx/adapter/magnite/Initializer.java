// Stand-in for the CloudX SDK's Magnite initializer (case 21): it keeps the logger it was initialized with; the SDK
// is not rebuilt.
package io.cloudx.adapter.magnite;

public final class Initializer {
    public static volatile io.cloudx.sdk.CloudXLogger logger;

    public static void a(io.cloudx.sdk.CloudXLogger logger) {
        Initializer.logger = logger;
    }
}
