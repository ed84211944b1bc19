// Stand-in for the BidMachine ad SDK's tracked event types.
package io.bidmachine;

public enum TrackEventType {
    WaterfallLoadStart(1),
    WaterfallLoadFinish(2),
    AdUnitLoadFinish(3),
    AdUnitWin(4),
    AdUnitLoss(5),
    AdUnitCheapestDequeued(6),
    AdUnitShown(7),
    AdUnitPaidEvent(8),
    AdUnitExpired(9);

    private final int actionValue;

    TrackEventType(int actionValue) {
        this.actionValue = actionValue;
    }

    public int getActionValue() {
        return actionValue;
    }
}
