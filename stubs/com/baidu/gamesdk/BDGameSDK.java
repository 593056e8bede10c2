// Stand-in for the Baidu game SDK (sign-in, billing and ads): no platform is reached; each call
// answers through the listener it is given, with the code that the host's or a test's call set.
package com.baidu.gamesdk;

import android.app.Activity;
import android.content.Context;

import com.baidu.platformsdk.PayOrderInfo;

public class BDGameSDK {
    /** The pay code for an order left unpaid. */
    public static final int UNPAID = -31;

    public static int initCode = 0, loginCode = 0, payCode = UNPAID;
    public static String accountUid, accountToken;
    public static BDGameSDKSetting setting;
    public static PayOrderInfo order;
    public static boolean floatViewShown;
    public static IResponse<Void> changeAccountListener, sessionInvalidListener;
    private static String loginUid, loginAccessToken;

    public static void init(Activity activity, BDGameSDKSetting sdkSetting, IResponse<Void> response) {
        setting = sdkSetting;
        response.onResponse(initCode, "init " + initCode, null);
    }

    /**
     * No screen is shown and no server is reached, unlike the Baidu SDK, whose login opens its own
     * sign-in page; this stub answers at once with loginCode, and takes accountUid and
     * accountToken as the signed-in account only when that code is 0.
     */
    public static void login(IResponse<Void> response) {
        if (loginCode == 0) {
            loginUid = accountUid;
            loginAccessToken = accountToken;
        }
        response.onResponse(loginCode, "login " + loginCode, null);
    }

    public static boolean isLogined() {
        return loginUid != null;
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getLoginAccessToken() {
        return loginAccessToken;
    }

    public static void logout() {
        loginUid = null;
        loginAccessToken = null;
    }

    public static void pay(PayOrderInfo payOrderInfo, String notifyUrl, IResponse<PayOrderInfo> response) {
        order = payOrderInfo;
        response.onResponse(payCode, "pay " + payCode, payOrderInfo);
    }

    public static void gameExit(Context context, OnGameExitListener listener) {
        listener.onGameExit();
    }

    public static void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public static void closeFloatView(Context context) {
        floatViewShown = false;
    }

    public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void getAnnouncementInfo(Activity activity) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
