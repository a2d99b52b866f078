package com.syrodex.cloud_call.ui.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrodex.cloud_call.bean.UploadCallInfoBean;
import com.syrodex.cloud_call.retrofit.RequestCallBack;

/**
 * Result of a recording upload: the stored file name of the uploaded call is forgotten, so its
 * row no longer offers re-upload, and the call list reloads.
 */
public class UploadCallback extends RequestCallBack.OnCallback<UploadCallInfoBean> {
    private final MainActivity activity;

    public UploadCallback(MainActivity activity, Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadCallInfoBean data) {
        ToastUtils.showShort("上传成功");
        if (data != null && data.getWyId() != null) {
            SPUtils.getInstance("save_audio_file").remove(data.getWyId());
        }
        activity.callRecordFragment.refresh(activity.userInfoBean);
    }
}
