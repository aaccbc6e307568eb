/* Stand-in for the Wancms channel SDK. */
package com.wancms.sdk.domain;

public class LoginErrorMsg {
    private final String msg;

    public LoginErrorMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
