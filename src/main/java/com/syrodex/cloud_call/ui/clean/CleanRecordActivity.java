/*
 * Shows how much space the call recordings take and lets the user delete them after a confirmation
 * dialog. init() first lists every file under the recording directory, recursing into subfolders,
 * into files. It then starts two background walks of the same folder: an AsyncTask whose result
 * fills the size label, and a plain thread. Each walk sets isReady when it ends, so whichever
 * finishes first unlocks the delete button. The dialog's delete and cancel actions are handed to
 * separate listener objects built with this activity.
 */
package com.syrodex.cloud_call.ui.clean;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import app.cloud.clean.CleanRecordColorInitializer;
import app.cloud.clean.CleanRecordFileDeleter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.databinding.ActivityCleanRecordBinding;
import com.syrodex.cloud_call.record.RecordUtil;
import com.syrodex.cloud_call.ui.base.BaseActivity;
import com.syrodex.cloud_call.ui.base.BaseCommViewModel;
import com.syrodex.cloud_call.util.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 清理录音文件
 */
public class CleanRecordActivity extends BaseActivity<BaseCommViewModel, ActivityCleanRecordBinding> {


    /**
     * Written by the worker thread and by onPostExecute, and read by the click handler on the main
     * thread, so volatile makes the newest value visible to every thread.
     */
    private volatile boolean isReady = false;

    @Override
    public ActivityCleanRecordBinding getViewBinding() {
        return ActivityCleanRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // The recordings that the delete confirmation removes.
        files = FileUtils.listFilesInDirWithFilter(RecordUtil.getSystemRecordPath(""), File::isFile, true);
        //计算文件大小
        new calculationFileAndSize().execute();

        // Sets isReady even when the recording path is null, so the delete button cannot stay
        // locked because the folder is missing.
        new Thread(() -> {
            if (RecordUtil.getSystemRecordPath("") != null){
                getFolderSize(new File(RecordUtil.getSystemRecordPath("")));
            }
            isReady = true;
        }).start();
    }

    @Override
    public void viewClickListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvCleanSevenDay.setOnClickListener(this::showDeleteConfirm);
    }

    public List<File> files;

    /**
     * 弹出删除确认框
     *
     * @param v
     */
    public void showDeleteConfirm(View v) {
        // Until one of the two folder walks has finished, a tap only shows a toast and no dialog
        // is built.
        if (!isReady){
            ToastUtils.showShort("文件整理中，请稍后再试...");
            return;
        }

        // setPrimaryColor is a static XPopup setting, so this red also applies to later popups
        // until something resets it.
        XPopup.setPrimaryColor(getResources().getColor(R.color.color_E84C3D));
        PopupInfo popupInfo = new PopupInfo();
        // With back-press and outside-touch dismissal both off, the dialog can only be closed with
        // one of its two buttons.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.borderRadius = DensityUtil.dp2px(mContext, 8.0F);
        CleanRecordColorInitializer colorInitializer = new CleanRecordColorInitializer(this);
        CleanRecordFileDeleter fileDeleter = new CleanRecordFileDeleter(this);
        ConfirmPopupView dialog = new ConfirmPopupView(mContext, 0);
        dialog.setTitleContent("提示", "删除录音文件前，请确保录音文件已上传或者重要录音已保存备份，删除后无法恢复", null);
        dialog.setCancelText("取消");
        dialog.setConfirmText("删除");
        // "删除" deletes the files; "取消" only restores the popup colour.
        dialog.setListener(fileDeleter, colorInitializer);
        dialog.isHideCancel = false;
        dialog.popupInfo = popupInfo;
        setConfirmPopupView(dialog);
        dialog.show();
    }

    /**
     * The thresholds are 1024, 1024² and 1024³ bytes. For example, 1536 is below 1048576, so it
     * becomes 1536/1024 = 1.5, formatted as "1.50KB". Zero returns early because the "#.00"
     * pattern would print 0 as ".00".
     */
    private static String FormatFileSize(long fileSize) {//指定文件大小单位为B或者KB、MB、GB
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileSize == 0) {
            fileSizeString += "0B";
            return fileSizeString;
        }
        if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 启动页面
     *
     * @param activity
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, CleanRecordActivity.class));
    }


    /**
     * Adds up the lengths of regular files and recurses into every other entry. A directory whose
     * listFiles() returns null counts as 0, and a path that is not a directory returns its own
     * length. For example, a folder holding a 100-byte file and a subfolder with a 50-byte file
     * gives 150.
     */
    public long getFolderSize(File file) {
        long size = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null){
                for (File subFile : files) {
                    if (subFile.isFile()) {
                        size += subFile.length();
                    } else {
                        size += getFolderSize(subFile); // 递归调用，计算子文件夹大小
                    }
                }
            }
        } else {
            size = file.length();
        }
        return size;
    }

    /**
     * doInBackground runs off the main thread and returns 0 when there is no recording path.
     * onPostExecute then runs on the main thread, so it can update the label and set isReady.
     */
    public class calculationFileAndSize extends AsyncTask<String, String, Long> {
        @Override
        public Long doInBackground(String... strings) {
            if (RecordUtil.getSystemRecordPath("") != null){
                return Long.parseLong("" + getFolderSize(new File(RecordUtil.getSystemRecordPath(""))));
            }
            return 0L;
        }

        @Override
        public void onPostExecute(Long folderSize) {
            super.onPostExecute(folderSize);
            isReady = true;
            binding.tvAllFileSize.setText("录音文件大小： " + FormatFileSize(folderSize));
        }
    }


}
