// Stand-in for the Google Data Transport's Priority.
package com.google.android.datatransport;

public enum d {
    DEFAULT
}
