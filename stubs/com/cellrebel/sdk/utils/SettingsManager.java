// Stand-in for the measurement SDK's (CellRebel) settings: the server address, on this machine.
package com.cellrebel.sdk.utils;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    public volatile String server = "http://127.0.0.1:8080/";

    public static SettingsManager d() {
        return INSTANCE;
    }

    public String b() {
        return server;
    }
}
