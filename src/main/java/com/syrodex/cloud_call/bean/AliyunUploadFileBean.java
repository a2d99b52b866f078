/*
 * Serializable holder for seven strings that describe one file upload: key, policy,
 * OSSAccessKeyId, Signature, contentDisposition, wyId and the target urlStr. It only stores and
 * returns them; nothing is checked, derived or combined.
 */
package com.syrodex.cloud_call.bean;

import java.io.Serializable;

public class AliyunUploadFileBean implements Serializable {

    private String contentDisposition;
    private String key;
    /**
     * The capitalised names OSSAccessKeyId and Signature are kept exactly as spelled. Any mapping
     * that matches on field names depends on that spelling, so renaming them would change which
     * values get filled.
     */
    private String OSSAccessKeyId;
    private String policy;
    private String Signature;
    private String wyId;
    private String urlStr;

    public String getContentDisposition() {
        return contentDisposition;
    }

    public String getKey() {
        return key;
    }

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return Signature;
    }

    public String getUrlStr() {
        return urlStr;
    }

    public String getWyId() {
        return wyId;
    }

    public void setContentDisposition(String contentDisposition) {
        this.contentDisposition = contentDisposition;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    public void setUrlStr(String urlStr) {
        this.urlStr = urlStr;
    }

    public void setWyId(String wyId) {
        this.wyId = wyId;
    }
}
