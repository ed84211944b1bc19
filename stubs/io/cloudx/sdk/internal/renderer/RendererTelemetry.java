// Stand-in for the CloudX SDK's renderer telemetry.
package io.cloudx.sdk.internal.renderer;

public class RendererTelemetry {
}
