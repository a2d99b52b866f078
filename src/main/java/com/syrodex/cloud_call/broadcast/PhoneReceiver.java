/*
 * Listens for outgoing-call broadcasts and hands the dialled number to the rest of the app. On
 * NEW_OUTGOING_CALL it stores the number in App.cloundCallPhone, sets App.isCloundCall, then posts
 * an OpenPIPEvent on LiveEventBus for subscribers. Any other action is only logged.
 */
package com.syrodex.cloud_call.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrodex.cloud_call.App;
import com.syrodex.cloud_call.event.OpenPIPEvent;

/**
 * 系统拨打电话广播
 */
public class PhoneReceiver extends BroadcastReceiver{

    public String TAG = getClass().getName();
    private Context mContext;
    private TelephonyManager telephonyManager;
    private int listenCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) { // 如果是拨打电话
            // The static fields are set before the event is posted, so subscribers that read App
            // state already see the new number.
            App.cloundCallPhone = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
            App.isCloundCall = true;
            LogUtils.i("ACTION_NEW_OUTGOING_CALL" + App.cloundCallPhone + "---App.cloundCallPhone :" + App.cloundCallPhone);
            LiveEventBus.get(OpenPIPEvent.class).post(new OpenPIPEvent());

        } else {
            LogUtils.i("ACTION_NEW_OUTGOING_CALL"+"   else");

        }
    }
}
