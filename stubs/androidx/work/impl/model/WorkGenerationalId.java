// Stand-in for WorkManager's WorkGenerationalId: a work id and its generation.
package androidx.work.impl.model;

public final class WorkGenerationalId {
    public final String a;
    public final int b;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }
}
