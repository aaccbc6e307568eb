/*
 * Tests XuanWanUser and XuanWanSDK under Robolectric against the stubbed Wancms manager. Results
 * reported to SDKManager land in results, because each setUp re-inits the shared singleton with
 * this instance. Calls that reached the stub are read back from its log tag. setUp inits before
 * building the user, and paid is flipped mid-test to switch the patched showPay to success.
 */
package com.cydator.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XuanWanUserTest implements SDKListener {
    /**
     * Fresh per test, as JUnit makes a new instance; entry 0 is always the init success reported
     * while setUp builds the user.
     */
    private final List<String> results = new ArrayList<>();
    private XuanWanUser user;
    /**
     * Read at call time by the patched showPay, so a test can flip it between pay calls.
     */
    private boolean paid;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKManager.getInstance().init(activity, this);
        user = new XuanWanUser(activity);
        // The one place where a payment may answer paid.
        XuanWanSDK.getInstance().sdkmanager = new WancmsSDKManager() {
            @Override
            public void showPay(Context c, String r, String m, String s, String n, String d, String a,
                                OnPaymentListener listener) {
                // The success path logs nothing, so only unpaid calls appear in calls().
                if (paid)
                    listener.paymentSuccess(new PaymentCallbackInfo());
                else
                    super.showPay(c, r, m, s, n, d, a, listener);
            }
        };
    }

    @Override
    public void onResult(int code, String msg) {
        results.add(code + " " + msg);
    }

    @Override
    public void onLoginResult(String result) {
        results.add(result);
    }

    private static List<String> calls() {
        // Message texts only, in log order; Robolectric clears ShadowLog between tests, so each
        // test sees only its own calls.
        return ShadowLog.getLogsForTag("WancmsSDK").stream().map(log -> log.msg).toList();
    }

    @Test
    public void initReportsSuccess() {
        assertEquals(List.of("1 initsuccess"), results);
    }

    @Test
    public void lifecycleDrivesFloatView() {
        SDKManager.getInstance().onStop();
        SDKManager.getInstance().onResume();
        SDKManager.getInstance().onDestroy();
        // onStop removes the float view, onResume shows it again and onDestroy calls recycle.
        assertEquals(List.of("removeFloatView []", "showFloatView []", "recycle []"), calls());
    }

    @Test
    public void loginHandsJsonOrReportsFailure() throws Exception {
        // The property persists in the JVM for later tests until it is set again.
        System.setProperty("wancms.user", "alice");
        user.login();
        // Index 1, because index 0 holds the init success.
        JSONObject json = new JSONObject(results.get(1));
        assertEquals("alice", json.getString("username"));
        assertTrue(json.getLong("logintime") > 0);
        assertFalse(json.getString("sign").isEmpty());
        // Only the float view is logged, since the stub's showLogin writes nothing to the log.
        assertEquals(List.of("showFloatView []"), calls());

        System.setProperty("wancms.user", "");
        user.login();
        // Code 5, with the stub's error text after "loginfail : ".
        assertEquals("5 loginfail : no user: set wancms.user", results.get(2));
    }

    @Test
    public void payFillsDefaultsAndReportsResult() {
        PayParams params = new PayParams();
        params.setRoleId("");
        params.setPrice(6.5);
        params.setProductDesc("gems");
        params.setOrderID("o1");
        // Traced: empty roleId becomes "111", 6.5 becomes "7", null serverId becomes "1", null
        // productName takes productDesc "gems", and orderID goes last.
        XuanWanSDK.getInstance().pay(params);
        params.setRoleId("r9");
        params.setServerId("s2");
        params.setPrice(6.4);
        params.setProductName("box");
        params.setProductDesc(null);
        // Now productDesc is null and takes productName "box", while 6.4 becomes "6".
        XuanWanSDK.getInstance().pay(params);
        paid = true;
        XuanWanSDK.getInstance().pay(params);
        assertEquals(List.of("showPay [111, 7, 1, gems, gems, o1]", "showPay [r9, 6, s2, box, box, o1]"), calls());
        // Code 11 for each failed payment and 10 for the success, after the init entry.
        assertEquals(List.of("1 initsuccess", "11 payfail", "11 payfail", "10 paysuccess"), results);
    }

    @Test
    public void submitExtraDataHandsRoleData() {
        UserExtraData data = new UserExtraData();
        data.setRoleID("r1");
        data.setRoleName("Hero");
        data.setRoleLevel("12");
        data.setServerID(3);
        data.setServerName("East");
        user.submitExtraData(data);
        // serverID 3 arrives as "3"; the other fields pass unchanged.
        assertEquals(List.of("setRoleDate [r1, Hero, 12, 3, East]"), calls());
    }

    @Test
    public void firstExitPressShowsToast() {
        user.exit();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A first press only shows the toast and makes no channel call.
        assertTrue(calls().isEmpty());
    }

    @Test
    public void supportsLoginExitAndExtraDataOnly() {
        assertTrue(user.isSupportMethod("login"));
        assertTrue(user.isSupportMethod("exit"));
        assertTrue(user.isSupportMethod("submitExtraData"));
        assertFalse(user.isSupportMethod("pay"));
    }
}
