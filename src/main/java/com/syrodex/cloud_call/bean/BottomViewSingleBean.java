/*
 * One key/value row for BottomItemCallRecordView. The key selects how the value is rendered, and
 * isTime asks for date formatting.
 */
package com.syrodex.cloud_call.bean;

public class BottomViewSingleBean {
    private String key;
    /**
     * Kept as a String even for durations, which the binder parses as whole seconds.
     */
    private String value;
    private boolean isTime;
    /**
     * BottomItemCallRecordView reads this flag and portal_call only to log them; neither changes
     * what it displays.
     */
    private boolean hasRecordFileUpload = false;
    private String portal_call;

    public String getKey() {
        return key;
    }

    public String getPortal_call() {
        return portal_call;
    }

    public String getValue() {
        return value;
    }

    public boolean isHasRecordFileUpload() {
        return hasRecordFileUpload;
    }

    public boolean isTime() {
        return isTime;
    }

    public void setHasRecordFileUpload(boolean hasRecordFileUpload) {
        this.hasRecordFileUpload = hasRecordFileUpload;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPortal_call(String portal_call) {
        this.portal_call = portal_call;
    }

    public void setTime(boolean time) {
        isTime = time;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
