// Stand-in for the security SDK's (com.bytedance.mobsec.metasec.ml) configuration.
package com.bytedance.mobsec.metasec.ml;

/**
 * Only holds the builder's values: stub managers are keyed by appId and copy the device and
 * install ids, while license, session id, channel and client type go unused.
 */
public final class MSConfig {
    final String appId;
    final String license;
    final String bdDeviceId;
    final String installId;
    final String sessionId;
    final String channel;
    final int clientType;

    private MSConfig(Builder builder) {
        appId = builder.appId;
        license = builder.license;
        bdDeviceId = builder.bdDeviceId;
        installId = builder.installId;
        sessionId = builder.sessionId;
        channel = builder.channel;
        clientType = builder.clientType;
    }

    public static final class Builder {
        private final String appId;
        private final String license;
        private String bdDeviceId;
        private String installId;
        private String sessionId;
        private String channel;
        private int clientType;

        public Builder(String appId, String license) {
            this.appId = appId;
            this.license = license;
        }

        public Builder setBDDeviceID(String id) {
            bdDeviceId = id;
            return this;
        }

        public Builder setInstallID(String id) {
            installId = id;
            return this;
        }

        public Builder setSecssionID(String id) {
            sessionId = id;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setClientType(int type) {
            clientType = type;
            return this;
        }

        public MSConfig build() {
            return new MSConfig(this);
        }
    }
}
