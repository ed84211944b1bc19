// Stand-in for the Digital Turbine Ignite authenticator: its service connection.
package com.digitalturbine.ignite.authenticator;

public class a {

    public final com.digitalturbine.ignite.authenticator.decorator.b a_3;

    public a(com.digitalturbine.ignite.authenticator.decorator.b a_3) {
        this.a_3 = a_3;
    }
}
