// Stand-in for Firebase In-App Messaging's campaigns response (shortened name).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class o {
}
