// Stand-in for AppLovin's mediation service: keeps the parameters of each network it collects signals from.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.e3;

import java.util.HashMap;
import java.util.Map;

public class MediationServiceImpl {
    public final Map<e3, Map> parameters = new HashMap<>();

    public static void h(MediationServiceImpl service, e3 network, Map serverParameters, Map localParameters, Activity activity) {
        Map merged = new HashMap(localParameters);
        merged.putAll(serverParameters);
        service.parameters.put(network, merged);
    }
}
