// Stand-in for Firebase In-App Messaging's internal helper (shortened name).
package com.google.firebase.inappmessaging.internal;

public class m {
}
