// Stand-in for the channel framework (the host that loads this plug-in): the plug-in's base type.
package com.ct108.plugin;

import android.app.Activity;
import android.content.Context;

import com.ct108.plugin.callback.LogoutCallback;

import java.util.Hashtable;

public abstract class PluginProtocol {
    public abstract void InitInActivity(Context context, ConfigInfo cf);
    public abstract void InitInStartActivity(Activity context, ConfigInfo cf);
    public abstract boolean isLogined();
    public abstract void login();
    public abstract void logout();
    public abstract void accountSwitch();
    public abstract void moreGame();
    public abstract String getSessionID();
    public abstract boolean isMusicEnabled();
    public abstract void OnPayOrder(Hashtable<String, String> info);
    public abstract void destroy();
    public abstract String getUserId();
    public abstract String getUserName();
    public abstract void waitingForExit(LogoutCallback callback);
    public abstract void modifyName();
    public abstract void enterPlatform();
    public abstract void modifyPassword();
    public abstract void modifySex();
    public abstract void bindunbindPhone();
    public abstract void unbindPhone();
}
