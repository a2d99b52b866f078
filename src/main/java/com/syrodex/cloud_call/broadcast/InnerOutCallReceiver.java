/*
 * Receives a broadcast and logs the outgoing number taken from the ordered broadcast's result
 * data; it changes no state and posts nothing.
 */
package com.syrodex.cloud_call.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

/**
 * 内部广播
 */
public class InnerOutCallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        //可以通过getResultData()获取到上一个广播接收者修改过的拨打电话
        String outPhone = getResultData();
        LogUtils.i("outPhone:" + outPhone);
    }
}
