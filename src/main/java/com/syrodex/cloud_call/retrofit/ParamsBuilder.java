/*
 * Fluent holder for per-request options: whether to show a dialog, the loading message, a retry
 * count and a cancel flag. build() returns a fresh instance with the defaults: no dialog, null
 * message, 0 retries and cancel true. The chaining methods return this, while the plain setters
 * return nothing.
 */
package com.syrodex.cloud_call.retrofit;

public class ParamsBuilder {

    private String loadingMessage;
    private boolean isShowDialog = false;
    private int retryCount;
    /**
     * Defaults to true. No chaining method changes it; only setCancleNet does.
     */
    private boolean isCancleNet = true;

    public static ParamsBuilder build(){
        return new ParamsBuilder();
    }

    public ParamsBuilder isShowDialog(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        return this;
    }

    /**
     * Stores the count as given, with no range check, so 0 or a negative value is kept unchanged.
     */
    public ParamsBuilder isRetry(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public ParamsBuilder loadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
        return this;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public String getLoadingMessage() {
        return loadingMessage;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isCancleNet() {
        return isCancleNet;
    }

    public void setCancleNet(boolean cancleNet) {
        isCancleNet = cancleNet;
    }

    public void setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }
}
