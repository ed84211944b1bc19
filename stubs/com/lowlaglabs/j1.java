// Stand-in for the measurement SDK's trigger types.
package com.lowlaglabs;

public enum j1 {
    CONNECTIVITY_STATE_UPDATED
}
