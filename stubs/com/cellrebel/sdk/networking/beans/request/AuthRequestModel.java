// Stand-in for the measurement SDK's (CellRebel) sign-in request.
package com.cellrebel.sdk.networking.beans.request;

public class AuthRequestModel {
}
