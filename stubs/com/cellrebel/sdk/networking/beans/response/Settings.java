// Stand-in for the CellRebel SDK's settings response.
package com.cellrebel.sdk.networking.beans.response;

public class Settings {
}
