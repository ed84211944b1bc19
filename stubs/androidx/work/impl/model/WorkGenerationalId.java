// Stand-in for WorkManager's WorkGenerationalId: the id of one generation of a work item.
package androidx.work.impl.model;

public final class WorkGenerationalId {
}
