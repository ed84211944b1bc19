// Stand-in for the CloudX SDK's logger (case 21).
package io.cloudx.sdk;

public class CloudXLogger {
}
