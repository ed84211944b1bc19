// Stand-in for the BidMachine ad SDK's renderer configuration.
package io.bidmachine;

public class RendererConfiguration {
}
