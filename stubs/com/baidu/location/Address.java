// Stand-in for the Baidu location SDK's (com.baidu.location) address of a location fix.
package com.baidu.location;

public final class Address {
    public final String adcode;
    public final String province;
    public final String city;
    public final String district;
    public final String street;

    Address(String adcode, String province, String city, String district, String street) {
        this.adcode = adcode;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }
}
