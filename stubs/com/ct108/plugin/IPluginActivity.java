// Stand-in for the channel framework (the host that loads this plug-in): the hooks it forwards
// from its activity's lifecycle.
package com.ct108.plugin;

import android.app.Activity;

public abstract class IPluginActivity {
    private final Activity context;

    public IPluginActivity(Activity context) {
        this.context = context;
    }

    public Activity getContext() {
        return context;
    }

    public abstract void onCreate();
    public abstract void onResume();
    public abstract void onStop();
    public abstract void onPause();
    public abstract void onDestroy();
    public abstract void finish();
}
