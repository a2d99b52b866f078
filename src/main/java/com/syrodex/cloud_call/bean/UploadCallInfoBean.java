/*
 * Serializable holder for one string identifier, wyId, with a getter and setter.
 */
package com.syrodex.cloud_call.bean;

import java.io.Serializable;

public class UploadCallInfoBean implements Serializable {

   
    private String wyId;

    public String getWyId() {
        return wyId;
    }

    public void setWyId(String wyId) {
        this.wyId = wyId;
    }
}
