/*
 * Stand-in for the Baidu location SDK's BDLocation (not served by any registry here): one fix,
 * its coordinates and, when the geocoder knew it, its address.
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
    private final double latitude;
    private final double longitude;
    private final Address address;
    private final String locationDescribe;

    public BDLocation(double latitude, double longitude, Address address, String locationDescribe) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.locationDescribe = locationDescribe;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Null when the fix has no address. */
    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address == null ? null : address.address;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the coordinates, the address line and the description cross the parcel here, and
        // the address returns as a new Address holding that line; the SDK's BDLocation carries
        // more, such as the fix's time and radius.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(getAddrStr());
        dest.writeString(locationDescribe);
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            double latitude = in.readDouble(), longitude = in.readDouble();
            String address = in.readString();
            return new BDLocation(latitude, longitude, address == null ? null : new Address(address), in.readString());
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
