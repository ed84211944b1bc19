// Stand-in for Firebase In-App Messaging's stream manager: the fetched campaigns for a trigger.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.o;

public class InAppMessageStreamManager {

    public static Object F(InAppMessageStreamManager manager, String trigger, j helper, m client, com.google.firebase.crashlytics.c crashlytics, o response) {
        return response;
    }
}
