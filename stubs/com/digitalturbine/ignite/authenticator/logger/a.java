// Stand-in for the Digital Turbine Ignite logger holder: the logger in use, if any.
package com.digitalturbine.ignite.authenticator.logger;

import com.fyber.inneractive.sdk.ignite.k;

public final class a {

    public static final a b = new a();

    public k a = new k();
}
