// Stand-in for the measurement SDK's (CellRebel) preferences: the saved sign-in token.
package com.cellrebel.sdk.utils;

public final class PreferencesManager {
    private static final PreferencesManager INSTANCE = new PreferencesManager();
    public volatile String token;

    public static PreferencesManager getInstance() {
        return INSTANCE;
    }

    public void putToken(String token) {
        this.token = token;
    }
}
