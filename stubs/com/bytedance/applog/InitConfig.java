// Stand-in for the tracking SDK's (com.bytedance.applog) start-up configuration.
package com.bytedance.applog;

public final class InitConfig {
    final String appId;
    final String channel;
    int uriConfig;
    ILogger logger;
    boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    /** Without auto start the ids are never loaded. */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
