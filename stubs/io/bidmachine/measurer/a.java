// Stand-in for the BidMachine SDK's MRAID measurer (shortened name).
package io.bidmachine.measurer;

public class a {
}
