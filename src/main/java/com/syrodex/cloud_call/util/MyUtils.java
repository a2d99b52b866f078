/*
 * Android helpers that launch intents (browser download, dialer, share sheet), show and hide the
 * soft keyboard, set the clipboard, show toasts and vibrate, inspect running tasks, and format
 * prices, units and colors. The only shared state is lastClickTime: isFastClick reads and updates
 * it on every call, and resetLastTime clears it. The other methods are independent and work only
 * through the Context they are given.
 */
package com.syrodex.cloud_call.util;

import app.ui.update.listener.DownloadApkCallback;
import app.ui.update.listener.PermissionStorageRationale;
import app.ui.update.listener.PermissionStorageSettingsRationale;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.text.DecimalFormat;
import java.util.List;

public class MyUtils {
    /**
     * Time in milliseconds of the last isFastClick call. It is static, so every caller shares it.
     */
    private static long lastClickTime;
    /**
     * 最小的点击时间
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 下载文件
     */
    public static void downloadFile(FragmentActivity context, String url, String contentDisposition, String mimetype) {
        // Opens the URL through a chooser when some activity can view it. Only the fallback uses
        // the disposition and MIME type: it asks for storage write permission, with explanation
        // and settings prompts, and hands the download to DownloadApkCallback.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器来下载"));
        } else {
            PermissionBuilder request = PermissionX.init(context).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            request.explainReasonBeforeRequest();
            request.onExplainRequestReason(PermissionStorageRationale.INSTANCE);
            request.onForwardToSettings(PermissionStorageSettingsRationale.INSTANCE);
            request.request(new DownloadApkCallback(url, context, contentDisposition, mimetype));
        }

    }

    public static void showTopToast(Context mContext, String str) {
        // Cancelling first replaces any toast already showing instead of waiting behind it.
        ToastUtils.cancel();

        ToastUtils toastUtils = new ToastUtils();
        // 46 dp is converted to pixels, so the offset from the top follows the screen density.
        int yOffset = DensityUtil.dp2px(mContext, 46);
        // 顶部显示，x偏移0，y偏移46dp
        toastUtils.setGravity(Gravity.TOP, 0, yOffset);
        toastUtils.show(str);

    }

    /**
     * Clears the timestamp so that the next isFastClick call returns true.
     */
    public static void resetLastTime() {
        lastClickTime = 0;
    }

    public static void vibrator(Context activty) {
        Vibrator vibrator = (Vibrator) activty.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {0, 180, 80, 120};   // 停止 开启 停止 开启
        // 上面表示的是：停止0毫秒，震动180毫秒，停止80毫秒，震动120毫秒

//第一个参数就是震动的模式，第二个参数-1表示不重复，0表示一直重复
        vibrator.vibrate(pattern, -1);
    }

    /**
     * 隐藏软件盘
     */
    public static void hideSoftKeyboard(android.view.View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏软件盘
     */
    public static void hideSoftKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 弹出软件盘
     */
    public static void showSoftKeyboard(android.view.View view, Context context) {
        // Shows the keyboard only if the view actually took focus. SHOW_IMPLICIT marks the request
        // as not made explicitly by the user.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 打开电话界面
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. Any
        // failure to start it is reported with a toast.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("拨号系统异常，请确认您的手机可以拨打电话");
        }
    }

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME (1000 ms) has passed since the previous
     * call. The timestamp is updated even on rejected calls, so with taps every 500 ms every tap
     * after the first returns false.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick;

        isClick = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME;

        lastClickTime = currentTime;
        return isClick;
    }

    /**
     * 取文件路径中最后一个"/"起的文件名部分
     */

    public static String getPathName(String originName) {
        int index = originName.lastIndexOf("/");
        if (index < 0) {
            return originName;
        }
        // The separator is kept: "dir/a.txt" gives "/a.txt".
        return originName.substring(index);
    }


    /**
     * "#0.00" always shows an integer digit and two decimals: 0.5 gives "0.50".
     */
    public static String doubleTo2(double result) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(result);

    }

    /**
     * 整数价格不带小数，否则转成0.00
     */
    public static String formatPrice(double result) {
        // Whole numbers drop their decimals: 12.0 gives "￥12" and 12.5 gives "￥12.50".
        if (result % 1 == 0) {
            return "￥" + (int) result;
        }
        return "￥" + doubleTo2(result);
    }

    /**
     * Any value other than "year" or "day", including "month", maps to "个月". A null unit throws,
     * as switching on a null string does.
     */
    public static String getDateUnit(String unit) {
        String result = "";
        switch (unit) {
            case "year":
                result = "年";
                break;
            case "day":
                result = "天";
                break;
            default:
                result = "个月";
                break;
        }
        return result;

    }

    //判断某个Activity 是否已在任务栈中运行
    public static boolean isExsitMianActivity(Context context, Class<?> cls) {
        // Returns true only if cls resolves to an installed activity and is the base (root)
        // activity of one of at most 10 running tasks. Activities above the root are not matched.
        Intent intent = new Intent(context, cls);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager()); // 获取要打开的Activity
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在该Activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明该Activity已经启动了
                    flag = true;
                    break;  //跳出循环，优化效率！
                }
            }
        }
        return flag;
    }


    /**
     * Builds a plain-text send intent and always shows the chooser instead of a default app.
     */
    public static void share(Context context, String title, String text) {
        Intent intentpl = new Intent(Intent.ACTION_SEND);
        intentpl.setType("text/plain");
        intentpl.putExtra(Intent.EXTRA_SUBJECT, title);
        intentpl.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intentpl, "分享"));
    }


    /**
     * Empty or null input falls back to black, and the 4-character "#rgb" form is expanded by
     * doubling each digit, so "#f80" becomes "#ff8800". Anything else goes to Color.parseColor
     * unchanged, and that call throws on a format it does not accept.
     */
    public static int parseColor(String hex) {
        if (TextUtils.isEmpty(hex)) {
            hex = "#000000";
        } else {
            if (hex.length() == 4 && hex.startsWith("#")) {
//             #000 展开为 #000000 再解析
                char c1 = hex.charAt(1);
                char c2 = hex.charAt(2);
                char c3 = hex.charAt(3);
                hex = "#" + c1 + c1 + c2 + c2 + c3 + c3;

            }

        }
        return Color.parseColor(hex);
    }

    /**
     * 设置粘贴
     */
    public static void setClipText(Context context, String text) {
        // Replaces the primary clip with plain text under the label "text".
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(mClipData);
    }

    /**
     * @return 1：处于栈顶，前台运行；2：处于栈内，后台运行；0：未运行
     */
    public static int isAppAlive(Context context, String packageName) {
        // The first task returned is treated as the foreground one: the result is 1 when its top
        // activity belongs to packageName, otherwise 2 when any of up to 20 tasks has such a top
        // activity, else 0. The list must not be empty, since its first element is read
        // unconditionally.
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(20);
        ActivityManager.RunningTaskInfo topTask = list.get(0);
        if (topTask.topActivity.getPackageName().equals(packageName)) {
            return 1;//处于栈顶，前台运行
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(packageName)) {
                return 2;//处于栈内，后台运行
            }
        }
        return 0;//未运行
    }

}
