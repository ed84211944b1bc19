// Stand-in for the measurement SDK's (lowlaglabs) task execution types.
package com.lowlaglabs;

public enum s6 {
    RESCHEDULE_TASKS
}
