/*
 * Handles the upload service's reply: on success it only shows a short toast and reads nothing
 * from the reply body.
 */
package com.syrodex.cloud_call.ui.main;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.syrodex.cloud_call.bean.AliyunUploadFileCallBackBean;
import com.syrodex.cloud_call.retrofit.RequestCallBack;

/**
 * Result of a file sent to the upload service.
 */
public class AliyunUploadCallback extends RequestCallBack.OnCallback<AliyunUploadFileCallBackBean> {

    /**
     * The activity argument is not stored; only the context and the loading flag reach the parent.
     */
    public AliyunUploadCallback(MainActivity activity, Context context, boolean isShowLoading) {
        super(context, isShowLoading);
    }

    @Override
    public void onSuccess(AliyunUploadFileCallBackBean data) {
        ToastUtils.showShort("文件上传成功");
    }
}
