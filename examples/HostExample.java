// The start: plays the channel framework's part, loading the plug-in and calling it as the host
// would, and prints what came back to the host. Run with: mvn -q test -Dtest=HostExample
import android.app.Activity;
import android.preference.PreferenceManager;

import com.baidu.gamesdk.BDGameSDK;
import com.ct108.plugin.ConfigInfo;
import com.ct108.plugin.TcyListenerWrapper;
import com.ct108.plugin.TcyPlugin;
import com.ct108.plugin.TcyPluginWrapper;
import com.ct108.sdk.baidu.BaiduPluginActivity;
import com.ct108.sdk.baidu.BaiduSdkPlugin;
import com.ct108.sdk.usercenter.Ct108UserSdk;
import com.ct108.sdk.usercenter.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Hashtable;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // The start activity only serves InitInStartActivity; the game activity is the host's top
        // context and backs the plug-in activity.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        TcyPluginWrapper.topContext = game;
        // BDGameSDK.login copies these into its signed-in uid and session only when loginCode is
        // 0, as it is here.
        BDGameSDK.accountUid = "10086";
        BDGameSDK.accountToken = "baidu-session";
        // The user-center callback below is expected to hand these values to the host.
        UserData user = UserData.getInstance();
        user.userId = 2046;
        user.userName = "player";
        user.token = "tcy-token";
        TcyPlugin host = TcyPlugin.getInstance();
        ConfigInfo config = new ConfigInfo("3312", "app-key");

        // Saved before the start-up init reads it; the tests expect 1 to give PORTRAIT.
        PreferenceManager.getDefaultSharedPreferences(start).edit().putInt("ORIENTATION", 1).commit();
        BaiduSdkPlugin plugin = new BaiduSdkPlugin();
        // initCode is 0, so init succeeds and the host switches to the game activity.
        plugin.InitInStartActivity(start, config);
        System.out.println("init: inited " + plugin.isInited + ", " + BDGameSDK.setting.orientation);

        BaiduPluginActivity activity = new BaiduPluginActivity(game);
        activity.onCreate();
        // Game init runs between onCreate and onResume, as the host calls it, and registers the
        // user-center callback used below.
        plugin.InitInActivity(game, config);
        activity.onResume();
        plugin.login();
        System.out.println("login: result " + host.loginResult + " (" + host.loginMessage + ")");
        System.out.println("account: logined " + plugin.isLogined() + ", uid " + plugin.getUserId()
                + ", session " + plugin.getSessionID() + ", name " + plugin.getUserName());

        Hashtable<String, String> order = new Hashtable<>();
        order.put("order_no", "order-1");
        order.put("res_client_product_name", "60 coins");
        // payCode is still UNPAID, which the tests expect to reach the host as result 2.
        order.put("total_price_cent", "600");
        order.put("res_client_ext_info", "ext-1");
        plugin.OnPayOrder(order);
        System.out.println("pay: result " + host.payResult + " (" + host.payMessage + ") " + host.payData);

        plugin.modifyName();
        // Plays the user finishing action 1 successfully; the tests expect listener code 1.
        Ct108UserSdk.callback.onCompleted(1, 0, "name changed");
        System.out.println("user center: " + Ct108UserSdk.shownDialog + ", user info " + host.userId + " "
                + host.userName + " " + host.token + ", callback code " + TcyListenerWrapper.getInstance().code);

        // The confirmation comes back synchronously, as the exit test checks, so this prints
        // before the teardown.
        plugin.waitingForExit(() -> System.out.println("exit: confirmed"));
        activity.onPause();
        activity.onStop();
        // finish is expected to close the float view that login showed.
        activity.finish();
        activity.onDestroy();
        System.out.println("finish: float view shown " + BDGameSDK.floatViewShown);
    }
}
