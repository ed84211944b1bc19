// Stand-in for the BidMachine SDK's unified banner callback (shortened name).
package io.bidmachine.unified;

public interface f {
}
