/*
 * Abstract operations a channel plug-in provides, with isSupportMethod answering by plain method
 * name such as "login".
 */
package com.cydator.sdk;

/**
 * Base of a channel's user plug-in.
 */
public abstract class UserAdapter {
    public abstract boolean isSupportMethod(String methodName);

    public abstract void login();

    public abstract void exit();

    public abstract void submitExtraData(UserExtraData extraData);
}
