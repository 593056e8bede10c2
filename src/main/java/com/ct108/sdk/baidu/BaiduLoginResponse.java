/*
 * Turns the result of a Baidu login or account switch into the plugin's login code and passes it,
 * with no extra data, to TcyPlugin.onChannelLogined.
 */
package com.ct108.sdk.baidu;

import android.app.Activity;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.ct108.plugin.TcyPlugin;
import com.ct108.plugin.TcyPluginWrapper;

public class BaiduLoginResponse
        implements IResponse<Void> {
    @Override
    public void onResponse(int resultCode, String resultDesc, Void extraData) {
        Log.d("Login", "resultCode:" + resultCode);
        int result = 0;
        // Code -20 becomes 2, 0 becomes 0, and every other code becomes 1.
        switch (resultCode) {
            case -20:
                // login canceled
                result = 2;
                break;
            case 0:
                result = 0;
                // The top context must be an Activity or this cast throws;
                // BaiduPluginActivity.finish closes this float view again.
                BDGameSDK.showFloatView((Activity) TcyPluginWrapper.getTopContext());
                break;
            default:
                result = 1;
                break;
        }
        TcyPlugin.getInstance().onChannelLogined(result, resultDesc, null);
    }
}
