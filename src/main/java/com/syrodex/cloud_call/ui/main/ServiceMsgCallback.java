/*
 * Turns each reply to the call-request query into status text on the call-record tab. A successful
 * reply marks the server online, and the request line shows the waiting number only for a type 1
 * reply that carries a payload. A failure or error marks it offline after the base handling.
 */
package com.syrodex.cloud_call.ui.main;

import android.content.Context;

import com.syrodex.cloud_call.bean.Payload;
import com.syrodex.cloud_call.retrofit.RequestCallBack;

/**
 * A look at the call requests: shows whether the server is reachable and whether a call is
 * waiting.
 */
public class ServiceMsgCallback extends RequestCallBack.OnCallback<Payload> {
    private final MainActivity activity;

    public ServiceMsgCallback(MainActivity activity, Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Payload data) {
        activity.callRecordFragment.setOnLineStatus("在线");
        // Only type 1 with a payload counts as waiting. Any other type, a null payload or a null
        // reply shows that no call is requested.
        boolean waiting = data != null && data.getType() == 1 && data.getPayload() != null;
        activity.callRecordFragment.setRequestStatus(waiting ? "待呼叫 " + data.getPayload().getNumber() : "暂无呼叫请求");
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        // The base handling runs first and then the tab shows offline. The request line keeps its
        // last text.
        super.onFailure(errorCode, errorMsg);
        activity.callRecordFragment.setOnLineStatus("离线");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.callRecordFragment.setOnLineStatus("离线");
    }
}
