/*
 * Adapts UserAdapter to the singleton SDK wrapper: construction triggers SDK initialization, and
 * login, exit and extra-data submission each delegate to it.
 */
package com.cydator.sdk;

import android.app.Activity;

import com.cydator.sdk.utils.Arrays;

public class XuanWanUser extends UserAdapter {
    private String[] supportedMethods = {"login", "exit", "submitExtraData"};

    public XuanWanUser(Activity activity) {
        XuanWanSDK.getInstance().initSDK();
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Only names listed in supportedMethods return true, so pay is reported as unsupported.
        return Arrays.contain(supportedMethods, methodName);
    }

    @Override
    public void login() {
        XuanWanSDK.getInstance().login();
    }

    @Override
    public void exit() {
        XuanWanSDK.getInstance().exit();
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        XuanWanSDK.getInstance().submitUserInfo(extraData);
    }
}
