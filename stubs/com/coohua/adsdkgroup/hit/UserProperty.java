// Stand-in for the ad SDK's (com.coohua.adsdkgroup) user property: who and where the user is, as
// the ad requests would carry it.
package com.coohua.adsdkgroup.hit;

public final class UserProperty {
    private int appid;
    private String oaid;
    private String imei;
    private String androidId;
    private String mac;
    private String userid;
    private String activeChannel;
    private String vestPackage;
    private String product;
    private boolean coldBoot;
    private boolean anonymous;
    private boolean filterRegion;
    /** Longitude, latitude. */
    private Double[] location;

    private UserProperty() {
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public static final class Builder {
        private final UserProperty property = new UserProperty();

        public Builder setAppid(int appid) {
            property.appid = appid;
            return this;
        }

        public Builder setOaid(String oaid) {
            property.oaid = oaid;
            return this;
        }

        public Builder setIsColdBoot(boolean coldBoot) {
            property.coldBoot = coldBoot;
            return this;
        }

        public Builder setMac_Address(String mac) {
            property.mac = mac;
            return this;
        }

        public Builder setUserid(String userid) {
            property.userid = userid;
            return this;
        }

        public Builder setActiveChannel(String channel) {
            property.activeChannel = channel;
            return this;
        }

        public Builder setAnonymous(boolean anonymous) {
            property.anonymous = anonymous;
            return this;
        }

        public Builder setFilterRegion(boolean filterRegion) {
            property.filterRegion = filterRegion;
            return this;
        }

        public Builder setVestPackge(String vestPackage) {
            property.vestPackage = vestPackage;
            return this;
        }

        public Builder setProduct(String product) {
            property.product = product;
            return this;
        }

        /** Longitude first, then latitude. */
        public Builder setLocation(Double[] location) {
            property.location = location;
            return this;
        }

        public UserProperty build() {
            return property;
        }
    }
}
