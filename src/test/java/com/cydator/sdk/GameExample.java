/*
 * Runs one whole game session in order against the stubbed channel and only prints the results,
 * asserting nothing.
 */
package com.cydator.sdk;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game's part, run as the README says. */
@RunWith(RobolectricTestRunner.class)
public class GameExample implements SDKListener {
    @Override
    public void onResult(int code, String msg) {
        System.out.println("result " + code + " " + msg);
    }

    @Override
    public void onLoginResult(String result) {
        System.out.println("login " + result);
    }

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Must come before the XuanWanUser is built, since building it reports init success
        // through this listener.
        SDKManager.getInstance().init(activity, this);
        XuanWanUser user = new XuanWanUser(activity);
        // Fails with code 5 unless the wancms.user system property is set in this JVM.
        user.login();

        UserExtraData data = new UserExtraData();
        data.setRoleID("1001");
        data.setRoleName("Hero");
        data.setRoleLevel("12");
        data.setServerID(3);
        data.setServerName("East");
        user.submitExtraData(data);

        PayParams params = new PayParams();
        params.setPrice(6.5);
        params.setProductName("60 gems");
        params.setOrderID("order-1");
        XuanWanSDK.getInstance().pay(params);

        // These work only because constructing XuanWanUser leaves an activity callback set, which
        // SDKManager calls unchecked.
        SDKManager.getInstance().onStop();
        SDKManager.getInstance().onResume();
        SDKManager.getInstance().onDestroy();

        // A first exit press only shows a toast, which the next line prints.
        user.exit();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }
}
