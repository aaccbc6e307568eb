/* Stand-in for the Wancms channel SDK. */
package com.wancms.sdk.domain;

public interface OnLoginListener {
    void loginSuccess(LogincallBack logincallBack);

    void loginError(LoginErrorMsg errorMsg);
}
