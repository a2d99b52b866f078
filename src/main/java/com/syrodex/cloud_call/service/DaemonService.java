/*
 * Runs as a foreground service that polls for call requests and reports each finished call. Once
 * onStartCommand has stored the user, a Runnable asks MainViewModel every 5 seconds for a pending
 * instruction. A type 1 payload with a number and id records a pending call and opens MainActivity
 * with them. When the phone state next returns to idle, findRecordFileAndUpload uses that pending
 * state to ask RecordUtil for a recording and posts the call details, with or without the file.
 * onDestroy undoes the notification, polling, receiver, listener, timer and wake lock.
 */
package com.syrodex.cloud_call.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syrodex.cloud_call.App;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.bean.Payload;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.broadcast.InnerOutCallReceiver;
import com.syrodex.cloud_call.call_interface.ServiceRequestListener;
import com.syrodex.cloud_call.call_interface.UploadRecordBaseInfoListener;
import com.syrodex.cloud_call.record.RecordUtil;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.ui.main.MainViewModel;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DaemonService extends Service {
    private static final String TAG = "DaemonService";

    /**
     * The no-argument Handler binds to the looper of the thread creating the service, which is the
     * main thread for a normal service start, so task runs there.
     */
    public Handler handler = new Handler();
    public static final int NOTICE_ID = 100;

    public NotificationManager notificationManager;
    public Notification notification;
    private static final String tag = "PhoneListenService";

    private TelephonyManager mTelephonyManager;
    private InnerOutCallReceiver mInnerOutCallReceiver;

    private MyPhoneStateListener myPhoneStateListener;
    public NotificationChannel notificationChannel;
    public PowerManager.WakeLock mWakeLock;
    /**
     * Re-posting itself before doing any work keeps the 5-second cadence even when the user is
     * unknown or the response is rejected; only removeCallbacks in onDestroy ends the loop.
     */
    private Runnable task = new Runnable() {
        public void run() {
            Log.i("djtest", "run: 该条打印信息仅测试锁屏情况下是否会执行task内容");

            // 在Runnable中再次把自己传进去, 就会一直循环了
            handler.postDelayed(this, 5000);
            // Until onStartCommand supplies a user, each tick only reschedules itself.
            if (userInfoBean != null) {
                // A new MainViewModel is built on every tick; the field keeps the latest one,
                // which findRecordFileAndUpload also uses to upload.
                mainViewModel = new MainViewModel(getApplication());
                mainViewModel.getServiceMsgFormService(userInfoBean.getPhone(), new ServiceRequestListener() {

                    @Override
                    public void onSuccess(CloudCallResponse response) {
                        LogUtils.i("112-----------" + response.data);
                        try {
                            //是呼叫
                            Payload data = (Payload) response.data;
                            if (data.getType() == 1) {
                                Payload.PayloadBean payloadBean = data.getPayload();
                                LogUtils.i("data.getNumber :" + payloadBean.getNumber() + " wyId : " + payloadBean.getWyId());
                                //是呼叫
                                if (TextUtils.isEmpty(payloadBean.getWyId()) || TextUtils.isEmpty(payloadBean.getNumber())) {
                                    return;
                                }
                                LogUtils.i("呼叫电话--service");
                                // These assignments create the pending-call state that
                                // findRecordFileAndUpload consumes on the next idle event;
                                // App.wyId also keys the SharedPreferences entries written there.
                                App.wyId = payloadBean.getWyId();
                                isCloundCall = true;
                                cloundCallPhone = payloadBean.getNumber();
                                Intent intent = new Intent(App.getContext(), MainActivity.class);
                                intent.putExtra("userInfo", userInfoBean);
                                intent.putExtra("fromDaemonService", true);
                                intent.putExtra("cloundCallPhone", payloadBean.getNumber());
                                intent.putExtra("wyId", App.wyId);
                                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                                // Service context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(CloudCallResponse response) {
                    }
                });

            }

        }
    };
    /**
     * Set from the "userInfo" extra in onStartCommand; after a sticky restart with a null intent
     * it stays null, so polling does nothing.
     */
    public UserInfoBean userInfoBean;
    public MainViewModel mainViewModel;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("DaemonService---->onCreate被调用，启动前台service");
        // On Android 8.0 and above this makes the service a foreground service with notification
        // id 1; on older versions it does nothing.
        setNotificationAndForeground();
        //开启后台任务
        handler.postDelayed(task, 1000);
        acquireWakeLock();
        // 注册电话监听
        mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        myPhoneStateListener = new MyPhoneStateListener();
        // Call-state changes go to MyPhoneStateListener from here on; onDestroy stops them with
        // LISTEN_NONE.
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        mInnerOutCallReceiver = new InnerOutCallReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
        // Registered at runtime for new outgoing call broadcasts and unregistered in onDestroy.
        registerReceiver(mInnerOutCallReceiver, filter);


    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // The null check stops a second call from taking another lock; releaseWakeLock resets the
        // field so the pair can run again.
        if (null == mWakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(this.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the screen is off; acquire() without
            // a timeout holds it until releaseWakeLock.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "myService");
            if (null != mWakeLock) {
                mWakeLock.acquire();
            }
        }

    }

    /**
     * Set by a poll that accepts a call and cleared by findRecordFileAndUpload, so each accepted
     * call is reported at most once.
     */
    public boolean isCloundCall = false;
    private String cloundCallPhone = "";


    public class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtils.eTag(tag, "挂断");
                    // The idle moment is treated as the call's end and is passed to
                    // RecordUtil.getFile to pick the recording; idle events for calls the poll did
                    // not request are filtered out by isCloundCall.
                    entryBackgroundTime = System.currentTimeMillis();
                    //挂断电话
                    findRecordFileAndUpload();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.i(tag, "响铃:" + incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.i(tag, "接听");
                    break;

            }
        }
    }

    /**
     * Shared with the timer task, which reads this field itself rather than a local copy on each
     * tick.
     */
    public File mAppFileRecord;
    /**
     * Written on every idle event and reset to 0 once a report has been prepared.
     */
    private long entryBackgroundTime = 0;
    /**
     * Holds the most recent upload timer so onDestroy can cancel it; a later report replaces it.
     */
    private Timer recordTimer;

    public void findRecordFileAndUpload() {
        // Only a call started by the poll, with a number, gets through; both flags are cleared
        // first, so a second idle event for the same call logs and returns.
        if (isCloundCall && !TextUtils.isEmpty(cloundCallPhone)) {
            String phone = cloundCallPhone;
            isCloundCall = false;
            cloundCallPhone = "";
            //确认时间戳
            LogUtils.i("entryBackgroundTime : " + entryBackgroundTime);
            //根据时间戳去寻找文件
            mAppFileRecord = RecordUtil.getFile(App.getContext(), phone, entryBackgroundTime, App.mPhoneRemark);
            //记录音频文件结束时间
            SPUtils.getInstance("save_audio_file_end_time").put(App.wyId, System.currentTimeMillis());
            if (mAppFileRecord != null) {
                String audioName = mAppFileRecord.getName();
                // Spaces are stripped before matching, so a name like "call 12 34.amr" becomes
                // "call1234.amr" and matches phone "1234".
                audioName = audioName.replace(" ", "");
                boolean isContainsPhone = audioName.contains(phone);
                LogUtils.i("文件名中是否含有电话：" + isContainsPhone);
                // A recording whose name lacks the number ends the report here: nothing is
                // uploaded, not even the no-file report.
                if (!isContainsPhone) {
                    return;
                }
                //音频文件时长
                long audioTime = calculationAudioTime(mAppFileRecord.getPath()) / 1000;
                LogUtils.i("RecordActivity : ", "录音文件 path:" + mAppFileRecord + "  录音时长 audioTime： " + audioTime + "  wyId : " + App.wyId);
                LogUtils.i("RecordActivity : ", "录音文件 path:" + mAppFileRecord.getName());
                //音频文件上传
                Map<String, Object> jsonParam = new HashMap<>();
                jsonParam.put("portal_call", App.wyId);
                jsonParam.put("answer_time", App.answerTime + "");
                jsonParam.put("end_time", new Date().getTime());
                jsonParam.put("duration", audioTime);
                jsonParam.put("filename", mAppFileRecord.getName());
                jsonParam.put("client_time", new Date().getTime());
                for (Object value : jsonParam.values()) {
                    System.out.println("182---------------------------Value = " + value);
                }


                // The JSON is serialized now, while the map holds this call's values, and the same
                // body is reused when the timer fires later.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(jsonParam).toString());
                LogUtils.i("MyApplication：携带录音文件上传");
                // Separate SharedPreferences files keyed by call id keep this call's file name,
                // answer time and duration.
                SPUtils.getInstance("save_audio_file").put(App.wyId, mAppFileRecord.getName());
                SPUtils.getInstance("save_audio_file_answer_time").put(App.wyId, App.answerTime);
                SPUtils.getInstance("audio_file_DURATION").put(App.wyId, audioTime);
                entryBackgroundTime = 0;
                // Checks every 1.5 s, starting after 1.5 s. The upload is sent once, on the first
                // tick where renameTo succeeds on the same path, and the timer stops there, or
                // when the file is gone, or at onDestroy.
                Timer timer = new Timer();
                recordTimer = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        //防止文件未生成,监听文件是否写入完成
                        if (!mAppFileRecord.exists()) {
                            // If the file has disappeared, the timer stops and nothing is
                            // uploaded.
                            timer.cancel();
                        } else if (mAppFileRecord.renameTo(mAppFileRecord)) {
                            timer.cancel();
                            // This runs on the Timer's own thread, not the main thread; both
                            // callbacks leave the result unhandled.
                            mainViewModel.upload(body, new UploadRecordBaseInfoListener() {
                                @Override
                                public void onSuccess(CloudCallResponse response) {
                                }

                                @Override
                                public void onFailure(CloudCallResponse response) {
                                }
                            });
                        }

                    }

                }, 1500, 1500);

            } else {
                //没有录音文件上传
                LogUtils.i("MyApplication：没有录音文件上传:" + App.wyId + "  时间 ： " + new Date().getTime());
                Map<String, Object> jsonParam = new HashMap<>();
                jsonParam.put("portal_call", App.wyId);
                jsonParam.put("answer_time", App.answerTime + "");
                jsonParam.put("end_time", new Date().getTime());
                // Without a recording, the duration is sent as the string "0" and the JSON has no
                // filename key.
                jsonParam.put("duration", "0");
                jsonParam.put("client_time", new Date().getTime());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(jsonParam).toString());
                entryBackgroundTime = 0;
                // Sent at once on the listener's thread, unlike the recording case, which waits
                // for the timer.
                mainViewModel.upload(body, new UploadRecordBaseInfoListener() {
                    @Override
                    public void onSuccess(CloudCallResponse response) {
                    }

                    @Override
                    public void onFailure(CloudCallResponse response) {
                    }
                });
            }
        } else {
            LogUtils.i("不是通话，不上传信息");
        }
    }

    /**
     * Returns the duration in milliseconds as MediaPlayer reports it, or 0 when opening or
     * preparing throws IOException; other exceptions propagate. The player is released on every
     * path.
     */
    private long calculationAudioTime(String filePath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            return mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            mediaPlayer.release();
        }
    }


    private void releaseWakeLock() {
        if (null != mWakeLock) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    private void setNotificationAndForeground() {

        // 设置service为前台服务，提高优先级
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0 须创建消息渠道
            notificationChannel = new NotificationChannel("MediaSevice", "主服务", NotificationManager.IMPORTANCE_HIGH);
            //设置在锁屏界面上显示通知
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new Notification.Builder(this, "MediaSevice")
                    .setAutoCancel(false)
                    .setContentTitle("云呼APP")
                    .setContentText("开启中……")
                    .setSmallIcon(R.drawable.ic_app_icon)
                    .build();
            // Id 1 is the one onDestroy cancels.
            startForeground(1, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(1);
        if (handler != null) {
            // Removing the queued task before nulling the handler stops the polling loop; nulling
            // the handler alone would leave the posted Runnable queued.
            handler.removeCallbacks(task);
            handler = null;
        }
        if (mInnerOutCallReceiver != null) {
            unregisterReceiver(mInnerOutCallReceiver);
        }
        // Stops call-state callbacks, so no more idle events can start reports after destruction.
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        if (recordTimer != null) {
            // Cancels any upload timer still waiting; a task already running still finishes.
            recordTimer.cancel();
        }
        releaseWakeLock();
        Log.d(TAG, "DaemonService---->onDestroy，前台service被杀死");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 系统重启service时 intent 为 null
        if (intent == null || intent.getExtras() == null) {
            return START_STICKY;
        }
        // Storing the user enables the polling task; each start with extras replaces it.
        userInfoBean = (UserInfoBean) intent.getExtras().get("userInfo");
        LogUtils.i("userInfoBean: " + userInfoBean.getPhone());//显示传递给Service的数据
        return
                START_STICKY;//进程被杀后系统会重新创建service

    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
