// Stand-in for the channel framework (the host that loads this plug-in): its exit confirmation.
package com.ct108.plugin.callback;

public interface LogoutCallback {
    void onConfirm();
}
