// Stand-in for the Digital Turbine Ignite event names.
package com.digitalturbine.ignite.authenticator.events;

public enum c {
    ONE_DT_GENERAL_ERROR
}
