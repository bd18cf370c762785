/*
 * Receives a NetworkResponse after each request, including failed requests, which carry code -1.
 */
package com.ixtelin.androidsdk.core.utils.network;

/**
 * Told the answer of a request made through NetworkManager, on the SDK's thread.
 */
public interface IxtelinNetworkCallback {
    void onComplete(NetworkResponse response);
}
