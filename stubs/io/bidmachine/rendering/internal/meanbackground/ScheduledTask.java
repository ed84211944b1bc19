// Stand-in for the BidMachine ad SDK's scheduled task (case 24).
package io.bidmachine.rendering.internal.meanbackground;

public abstract class ScheduledTask {
    public Object handle;

    public abstract void execute();
}
