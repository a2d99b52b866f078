/*
 * Static helpers built on XPopup: one shared loading spinner, version comparison that drives an
 * update dialog and a check flag, and three confirm dialogs. showAutoLoading and cancelAutoLoading
 * share the static loading popup. showUpdateAppDialog first records the check flag through
 * setCheckFlag, then shows UpdateAppDialog only when the given version is newer than the installed
 * one. The three confirm dialogs use the same styling and differ only in their message and their
 * confirm and cancel callbacks; the confirm side always receives a RecordListener.
 */
package com.syrodex.cloud_call.util;

import app.ui.update.listener.ActivityCloseCallback;
import app.ui.update.listener.ActivityExitCallback;
import app.ui.update.listener.ActivityFinishCallback;
import app.ui.update.listener.ErrorTipsConfirmCallback;
import app.ui.update.listener.MoreApiConfirmCallback;
import app.ui.update.listener.RecordConfirmCallback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.syrodex.cloud_call.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 弹窗
 */
public class DialogUtils {


    /**
     * One shared loading popup. Later calls from the same Context reuse it; a call from another
     * Context builds a new one in its place.
     */
    private static LoadingPopupView mLoadingAutoPopupView;


    /**
     * 自动加载中弹出框
     */
    public static void showAutoLoading(Context context, String text) {
        LogUtils.i("加载等待-----------------" + text + "   mLoadingAutoPopupView : " + mLoadingAutoPopupView);
        // The Context check is by reference, so a different Activity instance, even of the same
        // class, gets a new popup.
        if (mLoadingAutoPopupView == null || mLoadingAutoPopupView.getContext() != context) {
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnBackPressed = true;
            popupInfo.isDismissOnTouchOutside = false;
            LoadingPopupView loadingPopupView = new LoadingPopupView(context, 0);
            loadingPopupView.setTitle(text);
            loadingPopupView.setStyle(LoadingPopupView.Style.Spinner);
            // PopupInfo is attached before show, so back can dismiss the spinner but a touch
            // outside cannot.
            loadingPopupView.popupInfo = popupInfo;
            mLoadingAutoPopupView = loadingPopupView;
            mLoadingAutoPopupView.show();
        } else {
            // A popup that is already visible keeps its old title: a second call with different
            // text while it shows changes nothing.
            if (!mLoadingAutoPopupView.isShow()) {
                mLoadingAutoPopupView.setTitle(text);
                mLoadingAutoPopupView.show();
            }
        }
    }


    /**
     * 取消加载中弹出框
     */
    public static void cancelAutoLoading() {
        //取消加载中弹出框
        if (mLoadingAutoPopupView != null && mLoadingAutoPopupView.isShow()) {
            // Only dismissed, never cleared, so the next showAutoLoading from the same Context
            // reuses this instance.
            mLoadingAutoPopupView.dismiss();
        }
    }

    /**
     * 1  大于
     * -1 小于
     * 0  等于
     */
    public static int compareVersion(String version1, String version2) {
        // version1 must be non-null, since equals is called on it outside the try; equal strings
        // such as "1.0" and "1.0" return here without parsing.
        if (version1.equals(version2)) {
            return 0;
        }
        // 注意此处为正则匹配，不能用"."；
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");


        // Only the common prefix is compared pair by pair; longer tails are handled after the
        // loop.
        int minLen = Math.min(version1Array.length, version2Array.length);

        int diff = 0;

        int i = 0;
        try {
            // 逐段比较数值
            for (; i < minLen; i++) {
                // An empty segment, as in "1..2", stops the pairwise loop and leaves diff at its
                // last value.
                if (TextUtils.isEmpty(version1Array[i]) || TextUtils.isEmpty(version2Array[i])) {
                    break;
                }
                // Segments are compared as numbers, not text: "1.10" against "1.9" gives 10 - 9 =
                // 1 at index 1 and returns 1.
                diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);

                if (diff != 0) {
                    break;
                }
            }

            // With equal prefixes the longer version wins only if its tail has a segment above
            // zero: "1.0.1" against "1.0" returns 1, while "1.0.0" against "1.0" returns 0.
            if (diff == 0) {
                for (int j = i; j < version1Array.length; j++) {
                    if (!TextUtils.isEmpty(version1Array[i]) && Integer.parseInt(version1Array[j]) > 0) {
                        return 1;
                    }
                }

                for (int j = i; j < version2Array.length; j++) {
                    if (!TextUtils.isEmpty(version2Array[i]) && Integer.parseInt(version2Array[j]) > 0) {
                        return -1;
                    }
                }

                return 0;
            }
        } catch (Exception e) {
            // A non-numeric segment, as in "1.a", throws NumberFormatException and the versions
            // count as equal.
            e.printStackTrace();
            return 0;
        }

        // Reached only after a segment pair differed, so the sign of that difference gives 1 or
        // -1.
        return diff > 0 ? 1 : -1;
    }

    /**
     * Sets flag 1 when no version is given or it is older than the installed app's version name. An
     * equal or newer version gives 0.
     */
    private static void setCheckFlag(String version) {
        // With an installed version of "1.3", a version of "1.2" compares as -1 and sets flag 1,
        // while "1.3" or "1.4" sets flag 0.
        if (TextUtils.isEmpty(version) || compareVersion(version, AppUtils.getAppVersionName()) < 0) {
            //检测过
            SystemConst.setCheckFlag(1);
        } else {
            SystemConst.setCheckFlag(0);
        }
    }

    /**
     * 是否需要更新App
     *
     * @param force   是否强制更新
     */
    public static void updateAppDialog(FragmentActivity activity, String version, boolean force, String content) {
        BasePopupView basePopupView;
        if (force) {
            // Both branches pass force on to UpdateAppDialog, so the dialog gets it as well as the
            // PopupInfo below.
            basePopupView = new UpdateAppDialog(activity, version, force, content);
        } else {
            basePopupView = new UpdateAppDialog(activity, version, force, content);
        }
        // Only a forced update overrides these settings. A non-forced one shows with the defaults
        // of a fresh PopupInfo.
        PopupInfo popupInfo = new PopupInfo();
        if (force) {
            popupInfo.isDismissOnBackPressed = false;
            popupInfo.isDismissOnTouchOutside = false;
        }
        basePopupView.popupInfo = popupInfo;
        basePopupView.show();
    }

    /**
     * 版本更新
     *
     * @param force 是否强制更新
     */
    public static void showUpdateAppDialog(FragmentActivity activity, String version, boolean force, String content) {
        /**
         * 手动检测一次版本
         */
        setCheckFlag(version);

        // The check flag is already set by now; an empty version sets flag 1 and shows no dialog.
        if (TextUtils.isEmpty(version)) {
            return;
        }
        String nowVersion = AppUtils.getAppVersionName();
        LogUtils.i("下载新的app--" + nowVersion);
        LogUtils.i("下载新的app153------" + version);
        LogUtils.i("下载新的app--" + compareVersion(version, nowVersion));
        // Only a strictly newer version shows the dialog: "2.0" against an installed "1.9" gives
        // 1, while an equal version gives 0 and shows nothing.
        if (compareVersion(version, nowVersion) > 0) {
            updateAppDialog(activity, version, force, content);
        }
    }

    /**
     * 错误提示弹出框
     */
    public static void showErrorTipsDialog(Activity activity, RecordListener recordListener, String msgText) {
        // setPrimaryColor is a static XPopup setting, so the color stays in effect for popups
        // shown later as well.
        XPopup.setPrimaryColor(activity.getResources().getColor(R.color.color_E84C3D));
        PopupInfo popupInfo = new PopupInfo();
        // Neither back nor a touch outside dismisses the dialog, so the user has to choose a
        // button.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;

        // 8 dp is converted to pixels for this device's screen density.
        popupInfo.borderRadius = DensityUtil.dp2px(activity, 8);

        // Confirm passes control to the given RecordListener, and cancel goes to
        // ActivityExitCallback with the activity.
        ErrorTipsConfirmCallback confirmCallback = new ErrorTipsConfirmCallback(recordListener);
        ActivityExitCallback cancelCallback = new ActivityExitCallback(activity);
        ConfirmPopupView openCallRecordDialogDialog = new ConfirmPopupView(activity, 0);
        openCallRecordDialogDialog.setTitleContent("提示", msgText, null);
        openCallRecordDialogDialog.setCancelText("取消");
        openCallRecordDialogDialog.setConfirmText("确定");
        openCallRecordDialogDialog.setListener(confirmCallback, cancelCallback);
        openCallRecordDialogDialog.isHideCancel = false;
        openCallRecordDialogDialog.popupInfo = popupInfo;
        // The text views are styled after the title and content are set and before show: 18 for
        // the title, 15 for the rest.
        openCallRecordDialogDialog.getTitleTextView().setTextSize(18);
        openCallRecordDialogDialog.getTitleTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));
        openCallRecordDialogDialog.getContentTextView().setTextSize(15);
        openCallRecordDialogDialog.getContentTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));

        openCallRecordDialogDialog.getConfirmTextView().setTextSize(15);
        openCallRecordDialogDialog.getCancelTextView().setTextSize(15);
        openCallRecordDialogDialog.getCancelTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));
        openCallRecordDialogDialog.show();
    }



    /**
     * Same layout and styling as showErrorTipsDialog, with a fixed message and
     * ActivityFinishCallback on cancel.
     */
    public static void showMoreAPIDialog(Activity activity, RecordListener recordListener) {
        XPopup.setPrimaryColor(activity.getResources().getColor(R.color.color_E84C3D));
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;

        popupInfo.borderRadius = DensityUtil.dp2px(activity, 8);

        // The confirm side wraps the listener in MoreApiConfirmCallback instead of
        // ErrorTipsConfirmCallback.
        MoreApiConfirmCallback confirmCallback = new MoreApiConfirmCallback(recordListener);
        ActivityFinishCallback cancelCallback = new ActivityFinishCallback(activity);
        ConfirmPopupView openCallRecordDialogDialog = new ConfirmPopupView(activity, 0);
        openCallRecordDialogDialog.setTitleContent("提示", "请允许所有文件访问权限", null);
        openCallRecordDialogDialog.setCancelText("取消");
        openCallRecordDialogDialog.setConfirmText("确定");
        openCallRecordDialogDialog.setListener(confirmCallback, cancelCallback);
        openCallRecordDialogDialog.isHideCancel = false;
        openCallRecordDialogDialog.popupInfo = popupInfo;
        openCallRecordDialogDialog.getTitleTextView().setTextSize(18);
        openCallRecordDialogDialog.getTitleTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));
        openCallRecordDialogDialog.getContentTextView().setTextSize(15);
        openCallRecordDialogDialog.getContentTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));

        openCallRecordDialogDialog.getConfirmTextView().setTextSize(15);
        openCallRecordDialogDialog.getCancelTextView().setTextSize(15);
        openCallRecordDialogDialog.getCancelTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));
        openCallRecordDialogDialog.show();
    }

    /**
     * 是否需要开启录音
     */
    public static void showRecordDialog(Activity activity, RecordListener recordListener) {
        // Same layout and styling as showErrorTipsDialog, with a fixed message,
        // RecordConfirmCallback on confirm and ActivityCloseCallback on cancel.
        XPopup.setPrimaryColor(activity.getResources().getColor(R.color.color_E84C3D));
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;

        popupInfo.borderRadius = DensityUtil.dp2px(activity, 8);

        RecordConfirmCallback confirmCallback = new RecordConfirmCallback(recordListener);
        ActivityCloseCallback cancelCallback = new ActivityCloseCallback(activity);
        ConfirmPopupView openCallRecordDialogDialog = new ConfirmPopupView(activity, 0);
        openCallRecordDialogDialog.setTitleContent("提示", "请打开手机通话自动录音功能", null);
        openCallRecordDialogDialog.setCancelText("取消");
        openCallRecordDialogDialog.setConfirmText("确定");
        openCallRecordDialogDialog.setListener(confirmCallback, cancelCallback);
        openCallRecordDialogDialog.isHideCancel = false;
        openCallRecordDialogDialog.popupInfo = popupInfo;
        openCallRecordDialogDialog.getTitleTextView().setTextSize(18);
        openCallRecordDialogDialog.getTitleTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));
        openCallRecordDialogDialog.getContentTextView().setTextSize(15);
        openCallRecordDialogDialog.getContentTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));

        openCallRecordDialogDialog.getConfirmTextView().setTextSize(15);
        openCallRecordDialogDialog.getCancelTextView().setTextSize(15);
        openCallRecordDialogDialog.getCancelTextView().setTextColor(activity.getResources().getColor(R.color.color_333333));
        openCallRecordDialogDialog.show();
    }

    /**
     * The show methods take their listener as a parameter and never read this field.
     */
    public static RecordListener recordListener;
    /**
     * An instance method that writes the static field, so the caller needs a DialogUtils instance
     * to set it.
     */
    public void setRecordListener(RecordListener recordListener) {
        DialogUtils.recordListener = recordListener;
    }

    /**
     * Single callback that the confirm callbacks receive in each of the three confirm dialogs.
     */
    public interface RecordListener {
        void openCallRecord();
    }

}
