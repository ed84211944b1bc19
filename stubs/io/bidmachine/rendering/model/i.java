// Stand-in for the ad SDK's (BidMachine) rendering model: the animation event.
package io.bidmachine.rendering.model;

public enum i {
    Appear, Disappear
}
