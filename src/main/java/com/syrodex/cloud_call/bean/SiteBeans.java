/*
 * Parcelable holder for six string fields describing a site and its user, so an instance can be
 * passed between Android components inside a Parcel. The Parcel constructor, which CREATOR calls,
 * and readFromParcel read the fields in the same order that writeToParcel writes them.
 */
package com.syrodex.cloud_call.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteBeans implements Parcelable {
    private String siteId;
    private String userId;
    private String phone;
    private String username;
    private String siteName;
    private String host;


    public SiteBeans() {
    }

    /**
     * Rebuilds an instance from a Parcel; reads must follow the write order of siteId, userId,
     * phone, username, siteName, host, or values land in the wrong fields.
     */
    public SiteBeans(Parcel in) {
        this.siteId = in.readString();
        this.userId = in.readString();
        this.phone = in.readString();
        this.username = in.readString();
        this.siteName = in.readString();
        this.host = in.readString();
    }

    /**
     * The Android framework uses this to unparcel instances through the Parcel constructor and to
     * allocate typed arrays of them.
     */
    public static final Creator<SiteBeans> CREATOR = new Creator<SiteBeans>() {
        @Override
        public SiteBeans createFromParcel(Parcel in) {
            return new SiteBeans(in);
        }

        @Override
        public SiteBeans[] newArray(int size) {
            return new SiteBeans[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.siteId);
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.username);
        dest.writeString(this.siteName);
        dest.writeString(this.host);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of an existing instance from the Parcel, in the same order as the
     * constructor; a string written as null comes back as null.
     */
    public void readFromParcel(Parcel reply) {
        this.siteId = reply.readString();
        this.userId = reply.readString();
        this.phone = reply.readString();
        this.username = reply.readString();
        this.siteName = reply.readString();
        this.host = reply.readString();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
