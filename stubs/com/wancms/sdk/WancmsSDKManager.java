/*
 * Stand-in for the Wancms channel SDK: login as the system property wancms.user, payment always
 * unpaid, the other calls log what reached them.
 */
package com.wancms.sdk;

import android.content.Context;
import android.util.Log;

import com.wancms.sdk.domain.*;

import java.util.Arrays;

public class WancmsSDKManager {
    private static WancmsSDKManager instance;

    protected WancmsSDKManager() {
    }

    public static WancmsSDKManager getInstance(Context context) {
        if (instance == null)
            instance = new WancmsSDKManager();
        return instance;
    }

    private static void log(String call, Object... args) {
        Log.i("WancmsSDK", call + " " + Arrays.toString(args));
    }

    public void showLogin(Context context, boolean autoLogin, OnLoginListener listener) {
        String user = System.getProperty("wancms.user", "");
        if (user.isEmpty()) {
            listener.loginError(new LoginErrorMsg("no user: set wancms.user"));
            return;
        }
        LogincallBack back = new LogincallBack();
        back.username = user;
        back.logintime = System.currentTimeMillis() / 1000;
        back.sign = Integer.toHexString((user + back.logintime).hashCode());
        listener.loginSuccess(back);
    }

    public void showPay(Context context, String roleid, String money, String serverid, String productname,
                        String productdesc, String attach, OnPaymentListener listener) {
        log("showPay", roleid, money, serverid, productname, productdesc, attach);
        listener.paymentError(new PaymentErrorMsg());
    }

    public void setRoleDate(Context context, String roleId, String roleName, String roleLevel, String serverId,
                            String serverName, Object callback) {
        log("setRoleDate", roleId, roleName, roleLevel, serverId, serverName);
    }

    public void showFloatView(OnLogoutListener listener) {
        log("showFloatView");
    }

    public void removeFloatView() {
        log("removeFloatView");
    }

    public void recycle() {
        log("recycle");
    }
}
