/*
 * Base adapter between CloudCallResponse.handler() and the UI. OnCallback shows a loading dialog
 * on LOADING when enabled, toasts and logs FAIL, logs ERROR, and dismisses the dialog in the
 * terminal callbacks. Subclasses must supply onSuccess(T), the only interface method it leaves
 * abstract.
 */
package com.syrodex.cloud_call.retrofit;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrodex.cloud_call.util.DialogUtils;

public abstract class RequestCallBack {
    private static final String TAG = "RequestCallBack";

    public abstract static class OnCallback<T> implements CloudCallResponse.OnHandleCallback<T>{

        private android.content.Context context;
        /**
         * True by default; the two-argument constructor can turn the loading dialog off.
         */
        private boolean isShowLoading = true;

        public OnCallback(Context context) {
            this.context = context;
        }

        public OnCallback(Context context, boolean isShowLoading) {
            this.context = context;
            this.isShowLoading = isShowLoading;
        }

        @Override
        public void onLoading(String loadingMessage) {
            if (isShowLoading) {
                DialogUtils.showAutoLoading(context, loadingMessage);
            }
        }

        @Override
        public void onProgress(int percent, long total) {

        }

        @Override
        public void onSuccessFull(T baseResoultEntity, String msg) {
            // handler() calls this right after onSuccess, so the dialog closes only after the
            // subclass has handled the data.
            DialogUtils.cancelAutoLoading();
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            // Shows the server message, logs it with the code and closes the dialog;
            // onFailureFull, which handler() calls next, closes it again.
            ToastUtils.showShort(errorMsg);
            LogUtils.eTag(TAG,"onFailure: code:"+errorCode+" msg"+errorMsg);
            DialogUtils.cancelAutoLoading();
        }

        @Override
        public void onFailureFull(T data, String errorCode, String errorMsg) {
            DialogUtils.cancelAutoLoading();
        }

        @Override
        public void onError(Throwable e) {
            // The log line reads e.getMessage().
            DialogUtils.cancelAutoLoading();
            LogUtils.eTag(TAG,"onError: "+e.getMessage());
        }

        @Override
        public void onCompleted() {
            DialogUtils.cancelAutoLoading();
        }
    }
}
