// Stand-in for the BidMachine SDK's unified fullscreen callback (shortened name).
package io.bidmachine.unified;

public interface h {
}
