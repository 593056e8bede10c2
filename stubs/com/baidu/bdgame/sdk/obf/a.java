// Stand-in for the Baidu game SDK (sign-in, billing and ads): its account switch, which signs in
// as BDGameSDK.login does.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

public class a {
    public static void a(Context context, int type, IResponse<Void> response) {
        BDGameSDK.login(response);
    }
}
