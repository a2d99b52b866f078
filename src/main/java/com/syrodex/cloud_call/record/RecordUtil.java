package com.syrodex.cloud_call.record;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.syrodex.cloud_call.App;

import java.io.File;

/**
 * Where each vendor's phone app keeps its call recordings, whether its automatic call recording is
 * on, and which recording belongs to a call.
 */
public class RecordUtil {

    /**
     * A recording counts for a call when it was last written within this time of the hang-up.
     */
    private static final long MATCH_WINDOW = 60 * 1000;

    /**
     * The recording folders of the phone's ROM, relative to external storage, newest ROM first.
     */
    private static String[] recordFolders() {
        if (RomUtils.isXiaomi()) {
            return new String[]{"MIUI/sound_recorder/call_rec"};
        } else if (RomUtils.isHuawei() || RomUtils.isHonor()) {
            return new String[]{"Sounds/CallRecord", "record"};
        } else if (RomUtils.isVivo()) {
            return new String[]{"Record/Call"};
        } else if (RomUtils.isOppo() || RomUtils.isRealMe()) {
            return new String[]{"Music/Recordings/Call Recordings", "Recordings"};
        }
        return new String[]{"Music/Recordings/Call Recordings", "Recordings/Call", "Call"};
    }

    /**
     * The system recording folder that exists on this phone, or "" when there is none.
     */
    public static String getSystemRecordPath(String phone) {
        for (String folder : recordFolders()) {
            File dir = new File(Environment.getExternalStorageDirectory(), folder);
            if (dir.isDirectory()) {
                return dir.getAbsolutePath();
            }
        }
        return "";
    }

    /**
     * True when dir is not inside this app's own storage, so it holds the phone's recordings.
     */
    public static boolean isNotRecordAppDir(File dir) {
        File own = App.getContext().getExternalFilesDir(null);
        return own == null || !dir.getAbsolutePath().startsWith(own.getParentFile().getAbsolutePath());
    }

    /**
     * The call's recording: the latest file in the recording folder whose name carries the phone
     * number (or the contact name remark) and that was last written near the hang-up time; null
     * when there is none.
     */
    public static File getFile(Context context, String phone, long hangUpTime, String remark) {
        File dir = new File(getSystemRecordPath(phone));
        File[] files = dir.listFiles();
        if (files == null || !isNotRecordAppDir(dir)) {
            return null;
        }
        File found = null;
        for (File file : files) {
            String name = file.getName().replace(" ", "");
            boolean named = name.contains(phone) || (!TextUtils.isEmpty(remark) && name.contains(remark));
            if (file.isFile() && named && Math.abs(file.lastModified() - hangUpTime) <= MATCH_WINDOW
                    && (found == null || file.lastModified() > found.lastModified())) {
                found = file;
            }
        }
        return found;
    }

    public static boolean checkHuaweiRecord() {
        return Settings.Secure.getInt(resolver(), "enable_record_auto_key", 0) == 1;
    }

    public static boolean checkXiaomiRecord() {
        return Settings.System.getInt(resolver(), "button_auto_record_call", 0) == 1;
    }

    public static boolean checkVivoRecord() {
        return Settings.Global.getInt(resolver(), "call_record_state_global", 0) == 1;
    }

    public static boolean checkOppoRecord() {
        return Settings.Global.getInt(resolver(), "oppo_all_call_audio_record", 0) == 1;
    }

    private static ContentResolver resolver() {
        return App.getContext().getContentResolver();
    }
}
