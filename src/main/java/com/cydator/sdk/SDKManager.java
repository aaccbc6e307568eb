/*
 * Lazily created singleton shared by the game and the plug-ins: init stores the activity and
 * listener, and the relay methods call them and the activity callback directly, with no null
 * checks.
 */
package com.cydator.sdk;

import android.app.Activity;

/**
 * Holds the game's activity and listener; the game calls init before it creates the plug-in, and
 * hands on its activity's lifecycle.
 */
public class SDKManager {
    private static SDKManager instance;
    private Activity context;
    private SDKListener listener;
    /**
     * Set by a plug-in; until it is set, onResume, onStop and onDestroy throw
     * NullPointerException.
     */
    private ActivityCallbackAdapter activityCallback;

    public static SDKManager getInstance() {
        if (instance == null)
            instance = new SDKManager();
        return instance;
    }

    /**
     * Each call replaces both values, so the last init wins; the tests call it again in every
     * setUp.
     */
    public void init(Activity context, SDKListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Activity getContext() {
        return context;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onLoginResult(String result) {
        listener.onLoginResult(result);
    }
}
