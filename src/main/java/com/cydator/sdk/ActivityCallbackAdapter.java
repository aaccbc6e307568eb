/*
 * Every hook defaults to doing nothing, so an unset override is a silent no-op.
 */
package com.cydator.sdk;

/**
 * Receives the game activity's lifecycle from SDKManager; override the calls you need.
 */
public class ActivityCallbackAdapter {
    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
