/*
 * Serializable holder for a single numeric type value, kept as a double with plain accessors.
 */
package com.syrodex.cloud_call.bean;

import java.io.Serializable;

public class ServiceMsgBean implements Serializable {
    private double type;

    public double getType() {
        return type;
    }

    public void setType(double type) {
        this.type = type;
    }
}
