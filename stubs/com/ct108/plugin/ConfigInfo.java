// Stand-in for the channel framework (the host that loads this plug-in): the app id and key
// that it reads from its configuration.
package com.ct108.plugin;

public class ConfigInfo {
    private final String appId;
    private final String appKey;

    public ConfigInfo(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppkey() {
        return appKey;
    }
}
