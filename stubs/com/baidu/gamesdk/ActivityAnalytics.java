// Stand-in for the Baidu game SDK (sign-in, billing and ads): its analytics, which only take the
// lifecycle calls here.
package com.baidu.gamesdk;

import android.content.Context;

public class ActivityAnalytics {
    public ActivityAnalytics(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
