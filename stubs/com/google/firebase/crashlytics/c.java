// Stand-in for Crashlytics (shortened name).
package com.google.firebase.crashlytics;

public class c {
}
