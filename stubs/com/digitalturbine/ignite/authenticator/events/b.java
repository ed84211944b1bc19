// Stand-in for the Digital Turbine Ignite error kinds.
package com.digitalturbine.ignite.authenticator.events;

public enum b {
    IGNITE_SERVICE_UNAVAILABLE
}
