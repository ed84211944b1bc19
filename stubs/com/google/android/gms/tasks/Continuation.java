// Stand-in for Play services' Continuation: the next step after a task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
