/*
 * Pairs a completion flag with a message, and both can still be changed through setters after
 * construction.
 */
package com.syrodex.cloud_call.bean;

public class CountDownBean {

    private boolean completed;
    private String msg;

    public CountDownBean(boolean completed, String msg) {
        this.completed = completed;
        this.msg = msg;
    }

    /**
     * Static factory identical to the constructor; it adds no caching or checks.
     */
    public static CountDownBean newInstance(boolean completed, String msg) {
        return new CountDownBean(completed, msg);
    }

    public String getMsg() {
        return msg;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
