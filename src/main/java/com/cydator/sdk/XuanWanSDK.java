/*
 * Bridges the host SDKManager singleton to a third-party game SDK: initSDK takes the host's
 * Activity, creates the SDK manager and hooks lifecycle callbacks, after which login, pay,
 * submitUserInfo and exit forward to that manager. Results flow back through SDKManager's onResult
 * and onLoginResult as numeric codes with short strings. Every method uses the fields set in
 * initSDK, so initSDK must run first; otherwise the calls hit null fields, and the resulting
 * exceptions are caught and either reported as failures or only printed.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.widget.Toast;

import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutErrorMsg;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

import org.json.JSONObject;

public class XuanWanSDK {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static XuanWanSDK instance;
    public WancmsSDKManager sdkmanager;
    private OnLogoutListener onlogoutlistener;
    /**
     * Activity taken from SDKManager in initSDK; used as the context for each SDK call and
     * finished on exit.
     */
    private Activity u8Context;

    public static XuanWanSDK getInstance() {
        if (instance == null)
            instance = new XuanWanSDK();
        return instance;
    }

    public void initSDK() {
        try {
            u8Context = SDKManager.getInstance().getContext();
            sdkmanager = WancmsSDKManager.getInstance(u8Context);
            onlogoutlistener = new OnLogoutListener() {

                @Override
                public void logoutError(LogoutErrorMsg errorMsg) {
                }

                @Override
                public void logoutSuccess(LogoutcallBack logoutCallback) {
                }

            };
            // The float view is removed when the activity stops and shown again on resume, and the
            // SDK manager is released on destroy, so its lifetime follows the host activity.
            SDKManager.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
                @Override
                public void onStop() {
                    sdkmanager.removeFloatView();
                    super.onStop();
                }

                @Override
                public void onResume() {
                    sdkmanager.showFloatView(onlogoutlistener);
                    super.onResume();
                }

                @Override
                public void onDestroy() {
                    sdkmanager.recycle();
                    super.onDestroy();
                }
            });
            // Reached only if every step above succeeded; any exception instead reports the
            // failure code with "initfail".
            SDKManager.getInstance().onResult(1, "initsuccess");
        } catch (Exception e) {
            SDKManager.getInstance().onResult(2, "initfail");
            e.printStackTrace();
        }
    }

    public void login() {
        try {
            sdkmanager.showLogin(u8Context, true, new OnLoginListener() {

                @Override
                public void loginError(LoginErrorMsg errorMsg) {
                    SDKManager.getInstance().onResult(5, "loginfail : " + errorMsg);
                }

                @Override
                public void loginSuccess(LogincallBack logincallBack) {
                    // The float view is also shown right after login, without waiting for the next
                    // onResume.
                    sdkmanager.showFloatView(onlogoutlistener);
                    try {
                        // Login data reaches the host as a JSON string holding username, logintime
                        // and sign; if building it throws, the error is only printed and no login
                        // result is sent.
                        JSONObject json = new JSONObject();
                        json.put("username", logincallBack.username);
                        json.put("logintime", logincallBack.logintime);
                        json.put("sign", logincallBack.sign);
                        SDKManager.getInstance().onLoginResult(json.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            SDKManager.getInstance().onResult(5, "loginfail : " + e);
            e.printStackTrace();
        }
    }

    /**
     * Time of the last exit press in milliseconds; it starts at 0, so the first press is always
     * treated as the first of a pair.
     */
    long exitTime;

    public void pay(PayParams params) {
        try {
            //  调用SDK支付
            //  根据具体参数来   传递相应的角色ID，价格，区服ID，商品名，商品描述，游戏订单号，支付结果回调接口
            String roleid;
            // Missing role and server IDs fall back to the literals "111" and "1", so the SDK
            // always receives a value.
            if (SDKTools.isNullOrEmpty(params.getRoleId())) {
                roleid = "111";
            } else {
                roleid = params.getRoleId();
            }

            // The price is rounded to a whole number and sent as text, e.g. 6.5 becomes "7".
            String money = String.valueOf(Math.round(params.getPrice()));
            String serverid;
            if (SDKTools.isNullOrEmpty(params.getServerId())) {
                serverid = "1";
            } else {
                serverid = params.getServerId();
            }
            String productName;
            // Name and description each fall back to the other; if both are empty, both keep the
            // empty value.
            if (SDKTools.isNullOrEmpty(params.getProductName())) {
                productName = params.getProductDesc();
            } else {
                productName = params.getProductName();
            }
            String productDesc;
            if (SDKTools.isNullOrEmpty(params.getProductDesc())) {
                productDesc = params.getProductName();
            } else {
                productDesc = params.getProductDesc();
            }
            // The game order ID is passed as the attach field so it travels with the payment.
            String attach = params.getOrderID();
            sdkmanager.showPay(u8Context, roleid, money, serverid, productName, productDesc, attach, new OnPaymentListener() {

                @Override
                public void paymentError(PaymentErrorMsg errorMsg) {
                    // Both callbacks only report a code and a fixed string; no payment details
                    // from the SDK are forwarded.
                    SDKManager.getInstance().onResult(11, "payfail");

                }

                @Override
                public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
                    SDKManager.getInstance().onResult(10, "paysuccess");
                }
            });
        } catch (Exception e) {
            SDKManager.getInstance().onResult(11, "payfail");
            e.printStackTrace();
        }
    }

    public void submitUserInfo(UserExtraData data) {
        try {
            //  提交角色信息
            String roleId = data.getRoleID();
            String roleName = data.getRoleName();
            String roleLevel = data.getRoleLevel();
            // The server ID is turned into text with String.valueOf before being passed with the
            // role fields; the last argument is passed as null.
            String roleServerId = String.valueOf(data.getServerID());
            String roleServerName = data.getServerName();
            sdkmanager.setRoleDate(u8Context, roleId, roleName, roleLevel, roleServerId, roleServerName, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void exit() {
        try {
            // Double-press exit: a press more than 2000 ms after the last one only shows a "press
            // again to exit" toast and records the time, while a press within 2000 ms releases the
            // SDK, finishes the activity and ends the process. Example: a press at t=10000 shows
            // the toast, one at t=11500 exits, one at t=12500 instead would show the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(u8Context.getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                sdkmanager.recycle();
                u8Context.finish();
                System.exit(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
