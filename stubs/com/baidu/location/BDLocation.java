// Stand-in for the Baidu location SDK's (com.baidu.location) location fix.
package com.baidu.location;

public final class BDLocation {
    /** locType of a fix from the network. */
    static final int TypeNetWorkLocation = 161;
    /** locType when no fix could be had; latitude and longitude are then Double.MIN_VALUE. */
    static final int TypeCriteriaException = 62;
    private final double latitude;
    private final double longitude;
    private final int locType;
    private final Address address;

    BDLocation(double latitude, double longitude, int locType, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public Address getAddress() {
        return address;
    }
}
