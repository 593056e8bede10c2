// Stand-in for the channel framework (the host that loads this plug-in): the activity it has on
// top, and its switch from the start activity to the game activity.
package com.ct108.plugin;

import android.app.Activity;
import android.content.Context;

public class TcyPluginWrapper {
    public static Context topContext;
    public static Activity switchedFrom;

    public static Context getTopContext() {
        return topContext;
    }

    public static void SwitchToGameActivity(Activity activity) {
        switchedFrom = activity;
    }
}
