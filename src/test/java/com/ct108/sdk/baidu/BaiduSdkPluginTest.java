/*
 * Drives BaiduSdkPlugin and BaiduPluginActivity under Robolectric against the SDK and host classes
 * shown, checking what each call hands to the SDK and what results reach the host. Those classes
 * keep everything in static fields and singletons, so setUp resets that shared state before every
 * test, and each test then sets only the codes it needs. Codes such as BDGameSDK.loginCode and
 * payCode choose the answer a call gets, and the assertions read back TcyPlugin,
 * TcyListenerWrapper and BDGameSDK fields. Most tests need the start-up init followed by the
 * game-activity init, which startAndEnterGame runs in that order.
 */
package com.ct108.sdk.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.ct108.plugin.ConfigInfo;
import com.ct108.plugin.TcyListenerWrapper;
import com.ct108.plugin.TcyPlugin;
import com.ct108.plugin.TcyPluginWrapper;
import com.ct108.sdk.usercenter.Ct108UserSdk;
import com.ct108.sdk.usercenter.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Hashtable;

@RunWith(RobolectricTestRunner.class)
public class BaiduSdkPluginTest {
    /**
     * TcyPlugin and TcyListenerWrapper are singletons shared by every test, while JUnit builds a
     * new test instance, and so a new plugin, for each test.
     */
    private final ConfigInfo config = new ConfigInfo("3312", "app-key");
    private final TcyPlugin host = TcyPlugin.getInstance();
    private final TcyListenerWrapper listener = TcyListenerWrapper.getInstance();
    private final BaiduSdkPlugin plugin = new BaiduSdkPlugin();
    private Activity start, game;

    /**
     * Resets the static fields the tests read, since they outlive each test; logout clears the
     * signed-in uid so isLogined starts false.
     */
    @Before
    public void setUp() {
        start = Robolectric.buildActivity(Activity.class).setup().get();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        TcyPluginWrapper.topContext = game;
        TcyPluginWrapper.switchedFrom = null;
        BDGameSDK.initCode = 0;
        BDGameSDK.loginCode = 0;
        BDGameSDK.payCode = BDGameSDK.UNPAID;
        BDGameSDK.accountUid = "7001";
        BDGameSDK.accountToken = "session-7001";
        BDGameSDK.floatViewShown = false;
        BDGameSDK.logout();
        host.loginResult = null;
        host.payResult = null;
        host.userId = null;
        listener.code = null;
        UserData user = UserData.getInstance();
        user.userId = 42;
        user.userName = "player";
        user.token = "tcy-token";
        user.userType = 1;
        user.thirdUserToken = "third-token";
    }

    /**
     * Start-up init, then game init, the order the host uses; most tests need both before calling
     * the plug-in.
     */
    private void startAndEnterGame() {
        plugin.InitInStartActivity(start, config);
        plugin.InitInActivity(game, config);
    }

    @Test
    public void startUpInitHandsTheSdkTheConfigAndSavedOrientation() {
        plugin.InitInStartActivity(start, config);
        // With no ORIENTATION saved, the setting defaults to LANDSCAPE.
        assertEquals("none saved", BDGameSDKSetting.Orientation.LANDSCAPE, BDGameSDK.setting.orientation);

        PreferenceManager.getDefaultSharedPreferences(start).edit().putInt("ORIENTATION", 1).commit();
        // The saved value 1 gives PORTRAIT, and the app id string "3312" reaches the setting as
        // the int 3312.
        plugin.InitInStartActivity(start, config);
        assertEquals(3312, BDGameSDK.setting.appId);
        assertEquals("app-key", BDGameSDK.setting.appKey);
        assertEquals(BDGameSDKSetting.Domain.RELEASE, BDGameSDK.setting.domain);
        assertEquals(BDGameSDKSetting.Orientation.PORTRAIT, BDGameSDK.setting.orientation);
        assertTrue(plugin.isInited);
        // A successful init asks the host to switch away from the start activity.
        assertEquals(start, TcyPluginWrapper.switchedFrom);
        assertNull("no login was asked for", host.loginResult);
    }

    @Test
    public void loginAskedBeforeInitIsReplayedOnlyWhenInitSucceeds() {
        // A failing init code with a login already asked for: the user sees a long toast, nothing
        // is inited, no switch happens and the queued login is not run.
        BDGameSDK.initCode = -1;
        plugin.login();
        plugin.InitInStartActivity(start, config);
        assertEquals("启动失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(plugin.isInited);
        assertNull(TcyPluginWrapper.switchedFrom);
        assertNull(host.loginResult);

        BDGameSDK.initCode = 0;
        // Once init succeeds, the login asked for earlier runs and reaches the host with result 0.
        plugin.InitInStartActivity(start, config);
        assertEquals(Integer.valueOf(0), host.loginResult);
        assertTrue(plugin.isLogined());
    }

    @Test
    public void gameActivityInitRegistersUserCenterAndPlatformListeners() {
        startAndEnterGame();
        // Game init registers UserSdkCallback with the user center and BaiduLoginResponse as the
        // account-change listener, alongside a session listener.
        assertTrue(Ct108UserSdk.callback instanceof UserSdkCallback);
        assertTrue(BDGameSDK.changeAccountListener instanceof BaiduLoginResponse);

        // Only code 0 from the session listener starts a new login; -1 leaves the host untouched.
        BDGameSDK.sessionInvalidListener.onResponse(-1, "other", null);
        assertNull("only code 0 logs in again", host.loginResult);
        BDGameSDK.sessionInvalidListener.onResponse(0, "invalid", null);
        assertEquals(Integer.valueOf(0), host.loginResult);
    }

    @Test
    public void loginMapsTheSdkCodeForTheHost() {
        startAndEnterGame();
        // Codes map for the host as -20 to 2, -1 to 1 and 0 to 0, and the float view appears only
        // on success.
        BDGameSDK.loginCode = -20;
        plugin.login();
        assertEquals(Integer.valueOf(2), host.loginResult);
        BDGameSDK.loginCode = -1;
        plugin.login();
        assertEquals(Integer.valueOf(1), host.loginResult);
        assertFalse(BDGameSDK.floatViewShown);

        BDGameSDK.loginCode = 0;
        plugin.login();
        assertEquals(Integer.valueOf(0), host.loginResult);
        // The SDK's description passes through unchanged as the host's message.
        assertEquals("login 0", host.loginMessage);
        assertTrue(BDGameSDK.floatViewShown);
    }

    @Test
    public void accountSwitchSignsInAsTheNewAccount() {
        startAndEnterGame();
        // The account switch signs in again, so the uid set here, 8002, replaces 7001.
        BDGameSDK.accountUid = "8002";
        plugin.accountSwitch();
        assertEquals(Integer.valueOf(0), host.loginResult);
        assertEquals("8002", plugin.getUserId());
    }

    @Test
    public void accountStateFollowsTheSignedInAccount() {
        startAndEnterGame();
        plugin.login();
        assertTrue(plugin.isLogined());
        assertEquals("7001", plugin.getUserId());
        assertEquals("session-7001", plugin.getSessionID());
        assertEquals("player", plugin.getUserName());
        assertTrue(plugin.isMusicEnabled());
        // logout clears the SDK's signed-in uid, so isLogined turns false.
        plugin.logout();
        assertFalse(plugin.isLogined());
    }

    @Test
    public void payBuildsTheOrderAndMapsTheResult() {
        Hashtable<String, String> order = new Hashtable<>();
        order.put("order_no", "NO-1");
        order.put("res_client_product_name", "coins");
        order.put("total_price_cent", "600");
        order.put("res_client_ext_info", "ext");
        plugin.OnPayOrder(order);
        // order_no, the product name and the price go into PayOrderInfo with ratio 1, the price
        // string "600" becoming 600 cents.
        assertEquals("NO-1", BDGameSDK.order.cooperatorOrderSerial);
        assertEquals("coins", BDGameSDK.order.productName);
        assertEquals(600, BDGameSDK.order.totalPriceCent);
        assertEquals(1, BDGameSDK.order.ratio);
        // UNPAID maps to 2, and res_client_ext_info comes back to the host in payData.
        assertEquals("unpaid", Integer.valueOf(2), host.payResult);
        assertEquals("ext", host.payData.get("res_client_ext_info"));

        BDGameSDK.payCode = 0;
        plugin.OnPayOrder(order);
        // 0 maps to 1 and -30 to 4; an empty price is sent as 0 instead of failing.
        assertEquals(Integer.valueOf(1), host.payResult);
        BDGameSDK.payCode = -30;
        order.put("total_price_cent", "");
        plugin.OnPayOrder(order);
        assertEquals(Integer.valueOf(4), host.payResult);
        assertEquals(0, BDGameSDK.order.totalPriceCent);
    }

    @Test
    public void exitConfirmsToTheHost() {
        // A one-element array lets the lambda set a flag the test can read afterwards.
        boolean[] confirmed = {false};
        plugin.waitingForExit(() -> confirmed[0] = true);
        assertTrue(confirmed[0]);
    }

    @Test
    public void userCenterDialogsReportTheirResults() {
        startAndEnterGame();
        String[] dialogs = {"ModifyName", "UserCenter", "ModifyPassword", "ModifySex", "BindUnbindPhone", "UnbindPhone"};
        Runnable[] openDialogs = {plugin::modifyName, plugin::enterPlatform, plugin::modifyPassword, plugin::modifySex,
                plugin::bindunbindPhone, plugin::unbindPhone};
        // Each entry point opens its own user-center dialog, in step with the names above.
        for (int i = 0; i < openDialogs.length; i++) {
            openDialogs[i].run();
            assertEquals(dialogs[i], Ct108UserSdk.shownDialog);
        }

        // Action 1 ending in success hands the host the UserData id, name and token, and the
        // listener gets code 1 with the message.
        Ct108UserSdk.callback.onCompleted(1, 0, "done");
        assertEquals(Integer.valueOf(42), host.userId);
        assertEquals("player", host.userName);
        assertEquals("tcy-token", host.token);
        assertEquals(Integer.valueOf(1), listener.code);
        assertEquals("done", listener.message);
    }

    @Test
    public void userCenterCodesFollowTheAction() {
        UserSdkCallback callback = new UserSdkCallback();
        // Each row is {action, code on success, code on failure}; for example, action 2 with
        // result 0 gives 20 and with result 1 gives 21.
        int[][] codes = {{1, 1, 2}, {2, 20, 21}, {3, 18, 19}, {4, 22, 23}, {5, 22, 23}, {6, 22, 23}, {10, 24, 25}};
        for (int[] action : codes) {
            // Cleared so the check below shows whether this action handed over user info.
            host.userId = null;
            callback.onCompleted(action[0], 0, "ok");
            assertEquals(Integer.valueOf(action[1]), listener.code);
            // Actions 2 and 10 report their code without handing the host user info.
            boolean storesUser = action[0] != 2 && action[0] != 10;
            assertEquals("action " + action[0], storesUser ? Integer.valueOf(42) : null, host.userId);
            callback.onCompleted(action[0], 1, "failed");
            assertEquals(Integer.valueOf(action[2]), listener.code);
        }
        listener.code = null;
        // Action 7 has no code, so the listener is not called.
        callback.onCompleted(7, 0, "ignored");
        assertNull(listener.code);
    }

    @Test
    public void thirdPartyAccountsGetTheirTokenOnActionsOneAndThreeOnly() {
        // With userType 64, actions 1 and 3 hand the host thirdUserToken, while action 4 still
        // hands the plain token.
        UserData.getInstance().userType = 64;
        UserSdkCallback callback = new UserSdkCallback();
        callback.onCompleted(1, 0, "ok");
        assertEquals("third-token", host.token);
        callback.onCompleted(4, 0, "ok");
        assertEquals("tcy-token", host.token);
        callback.onCompleted(3, 0, "ok");
        assertEquals("third-token", host.token);
    }

    @Test
    public void activityLifecycleReachesTheSdkAndFinishClosesTheFloatView() {
        // The lifecycle hooks run in the host's order and must not throw; only finish has a
        // checked effect.
        BaiduPluginActivity activity = new BaiduPluginActivity(game);
        activity.onCreate();
        activity.onResume();
        activity.onPause();
        activity.onStop();
        activity.onDestroy();
        // Set directly, with no login, so the check shows that finish alone closes the float view.
        BDGameSDK.floatViewShown = true;
        activity.finish();
        assertFalse(BDGameSDK.floatViewShown);
    }
}
