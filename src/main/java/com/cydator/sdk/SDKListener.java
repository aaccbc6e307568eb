/*
 * SDKManager forwards every result to the listener last passed to its init.
 */
package com.cydator.sdk;

/**
 * Implemented by the game to receive the plug-in's result codes and login result.
 */
public interface SDKListener {
    void onResult(int code, String msg);

    void onLoginResult(String result);
}
