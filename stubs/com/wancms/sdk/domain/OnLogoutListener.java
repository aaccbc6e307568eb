/* Stand-in for the Wancms channel SDK. */
package com.wancms.sdk.domain;

public interface OnLogoutListener {
    void logoutSuccess(LogoutcallBack logoutCallback);

    void logoutError(LogoutErrorMsg errorMsg);
}
