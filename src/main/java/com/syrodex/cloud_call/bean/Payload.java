/*
 * Wraps a PayloadBean, which holds a wyId and a number, together with an int type. Both levels are
 * Serializable, so the pair can be serialized together.
 */
package com.syrodex.cloud_call.bean;

import java.io.Serializable;

public class Payload implements Serializable {
    private PayloadBean payload;
    /**
     * No constants for type are defined here, so its meaning is set by whatever code reads it; it
     * reads as 0 when never set.
     */
    private int type;
    public PayloadBean getPayload() {
        return payload;
    }

    public int getType() {
        return type;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class PayloadBean implements Serializable {

        private String wyId;
        private String number;

        public String getNumber() {
            return number;
        }

        public String getWyId() {
            return wyId;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setWyId(String wyId) {
            this.wyId = wyId;
        }
    }
}
