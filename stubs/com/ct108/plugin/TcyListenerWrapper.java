// Stand-in for the channel framework (the host that loads this plug-in): it keeps the last
// user-center code and message that the plug-in reports.
package com.ct108.plugin;

import java.util.Hashtable;

public class TcyListenerWrapper {
    private static final TcyListenerWrapper instance = new TcyListenerWrapper();

    public Integer code;
    public String message;

    public static TcyListenerWrapper getInstance() {
        return instance;
    }

    public void onCallback(int code, String msg, Hashtable<String, String> data) {
        this.code = code;
        this.message = msg;
    }
}
