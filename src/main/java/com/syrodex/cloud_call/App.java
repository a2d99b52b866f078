package com.syrodex.cloud_call;

import android.app.Application;
import android.content.Context;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;
import com.syrodex.cloud_call.ui.main.MainViewModel;

import java.io.File;

/**
 * The application. Holds the app context and the state of the current cloud call, which the
 * receivers, the service and the call-record popup share.
 */
public class App extends Application {

    private static Context context;

    /**
     * The recording file picked for the current upload.
     */
    public static File mAppFileRecord;
    /**
     * When the current call was answered, in milliseconds.
     */
    public static long answerTime;
    /**
     * The main screen's view model; uploads started from a popup go through it.
     */
    public static MainViewModel appViewModel;
    /**
     * portal_call of the current cloud call.
     */
    public static String wyId;
    /**
     * The contact name of the number being called, used to find its recording.
     */
    public static String mPhoneRemark;
    public static String cloundCallPhone;
    public static boolean isCloundCall;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The MIME type for a file name's extension, or a generic binary type when it has none.
     */
    public static String guessMimeType(String name) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(name.replace(" ", ""));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }
}
