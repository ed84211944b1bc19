// Stand-in for the BidMachine ad SDK's scheduled task (case 24): execute runs its work; handle is its schedule handle.
package io.bidmachine.rendering.internal.meanbackground;

public class ScheduledTask {
    public final Runnable work;
    public Object handle;

    public ScheduledTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
