// Stand-in for the channel framework (the host that loads this plug-in): it keeps the results
// and the user info that the plug-in hands it.
package com.ct108.plugin;

import java.util.Hashtable;

public class TcyPlugin {
    private static final TcyPlugin instance = new TcyPlugin();

    public Integer loginResult, payResult, userId;
    public String loginMessage, payMessage, userName, token;
    public Hashtable<String, String> payData;

    public static TcyPlugin getInstance() {
        return instance;
    }

    public void onChannelLogined(int result, String msg, Hashtable<String, String> data) {
        loginResult = result;
        loginMessage = msg;
    }

    public void onChannelPayed(int result, String msg, Hashtable<String, String> data) {
        payResult = result;
        payMessage = msg;
        payData = data;
    }

    public void setUserInfo(int userId, String userName, String token) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }
}
