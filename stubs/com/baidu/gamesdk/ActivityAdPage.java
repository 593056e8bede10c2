// Stand-in for the Baidu game SDK (sign-in, billing and ads): its ad page, which shows nothing
// here and only takes the lifecycle calls.
package com.baidu.gamesdk;

import android.content.Context;

public class ActivityAdPage {
    public interface Listener {
        void onClose();
    }

    public ActivityAdPage(Context context, Listener listener) {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
