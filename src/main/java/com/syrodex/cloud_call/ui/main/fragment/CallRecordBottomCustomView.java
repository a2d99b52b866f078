/*
 * Shows a bottom popup with one call's name, phone and detail rows, and turns taps on two kinds of
 * row into actions. Tapping the "录音文件" row while it reads "点击重新上传" reads the saved recording name
 * and times for the row's portal_call. It then searches the phone's system recording folder for
 * that file and, if the file is found, sends a multipart form through App.appViewModel.upload.
 * Tapping the "呼叫结果" row of a call not marked "正常接通" posts a SelectRecordFileEvent and opens the
 * system document picker near the recording folder so the file can be chosen by hand.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrodex.cloud_call.App;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.adapter.BinderAdapter;
import com.syrodex.cloud_call.adapter.BottomItemCallRecordView;
import com.syrodex.cloud_call.bean.BottomViewSingleBean;
import com.syrodex.cloud_call.databinding.DialogCallRecordBottomViewBinding;
import com.syrodex.cloud_call.event.SelectRecordFileEvent;
import com.syrodex.cloud_call.record.RecordUtil;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.util.FormatDateUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CallRecordBottomCustomView extends BottomPopupView {

    /**
     * Rows shown in the popup; this same list is also sent in SelectRecordFileEvent, so the
     * receiver gets the rows exactly as displayed.
     */
    private List<BottomViewSingleBean> list;
    private DialogCallRecordBottomViewBinding binding;
    /**
     * Kept separately because the document picker is launched by casting this to Activity.
     */
    private Context mContext;
    private String name;
    private String phone;

    /**
     * Only stores the values; views are bound later in onCreate through getPopupContentView().
     */
    public CallRecordBottomCustomView(Context context, List<BottomViewSingleBean> list, String name, String phone) {
        super(context);
        this.mContext = context;
        this.list = list;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public int getImplLayoutId() {
        //返回自定义弹窗的布局
        return R.layout.dialog_call_record_bottom_view;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogCallRecordBottomViewBinding.bind(getPopupContentView());
        binding.tvName.setText(name);
        binding.tvPhone.setText(phone);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.rvCallRecordBottomView.setLayoutManager(new LinearLayoutManager(getContext()));
        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(BottomViewSingleBean.class, new BottomItemCallRecordView());
        binding.rvCallRecordBottomView.setAdapter(adapter);
        // Rows are added after the adapter is attached, and each one is drawn by
        // BottomItemCallRecordView.
        adapter.addData(list);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> itemAdapter, View view, int position) {
                // The cast holds because BottomViewSingleBean is the only registered binder and
                // only such rows are added.
                BottomViewSingleBean bean = (BottomViewSingleBean) itemAdapter.getData().get(position);
                LogUtils.i("o.getPortal_call()----" + bean.getPortal_call());
                // Exact string matches, so the keys and values set in
                // CallRecordFragment.getBottomViewSingleBeans must stay identical to these
                // literals.
                if (bean.getKey().equals("录音文件") && bean.getValue().equals("点击重新上传")) {
                    ToastUtils.showShort("文件上传中...");
                    // The file name, answer and end times and duration are read from four separate
                    // stores, each keyed by this row's portal_call.
                    String save_audio_file = SPUtils.getInstance("save_audio_file").getString(bean.getPortal_call());
                    long save_audio_file_answer_time = SPUtils.getInstance("save_audio_file_answer_time").getLong(bean.getPortal_call());
                    long save_audio_file_end_time = SPUtils.getInstance("save_audio_file_end_time").getLong(bean.getPortal_call());
                    long audio_file_DURATION = SPUtils.getInstance("audio_file_DURATION").getLong(bean.getPortal_call());
                    //重传上次的需要置空
                    App.mAppFileRecord = null;
                    //查询需要上传的录音文件
                    String systemRecordPath = RecordUtil.getSystemRecordPath(phone);
                    // If the path is not a directory, or isNotRecordAppDir rejects it, no file is
                    // searched and the "录音文件丢失" toast follows.
                    File dir = new File(systemRecordPath);
                    if (dir.isDirectory()) {
                        if (RecordUtil.isNotRecordAppDir(dir)) {
                            Log.e("最后的文件", "dir.getName() : " + dir.getName());
                            Log.e("最后的文件", "dir.canRead() : " + dir.canRead());
                            File[] files = dir.listFiles();
                            if (files != null && files.length > 0) {
                                // A directory cannot hold two entries with the same name, so at
                                // most one file matches the saved name even though the loop does
                                // not stop early.
                                for (int m = 0; m < files.length; m++) {
                                    File file = files[m];
                                    if (file.getName().equals(save_audio_file)) {
                                        LogUtils.i("找到需要上传的文件了 file : " + file);
                                        App.mAppFileRecord = file;
                                    }
                                }
                            }

                        }
                    }

                    if (App.mAppFileRecord != null) {

                        MultipartBody.Builder builder = new MultipartBody.Builder();

                        builder.setType(MultipartBody.FORM);
                        // The MIME type is guessed from the file name, and the file itself is sent
                        // as the "files" part.
                        builder.addFormDataPart("files", App.mAppFileRecord.getName(), RequestBody.create(MediaType.parse(App.guessMimeType(App.mAppFileRecord.getName())), App.mAppFileRecord));
                        // answer_time, end_time and duration come from the stores keyed by
                        // portal_call. All times use the device's default time zone, and
                        // client_time is the moment of upload.
                        builder.addFormDataPart("portal_call", bean.getPortal_call())
                                .addFormDataPart("answer_time", FormatDateUtils.getTime(new Date(save_audio_file_answer_time), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
                                .addFormDataPart("end_time", FormatDateUtils.getTime(new Date(save_audio_file_end_time), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
                                .addFormDataPart("duration", audio_file_DURATION + "")
                                .addFormDataPart("filename", save_audio_file)
                                .addFormDataPart("client_time", FormatDateUtils.getTime(new Date(new Date().getTime()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

                        MultipartBody body = builder.build();

                        // The result goes to observers of App.appViewModel's upload holder, not to
                        // this popup, which neither closes nor updates the row here.
                        App.appViewModel.upload(body);
                    } else {
                        ToastUtils.showShort("录音文件丢失，上传失败");
                    }

                } else if (bean.getKey().equals("呼叫结果") && !bean.getValue().equals("正常接通")) {
                    String systemRecordPath = RecordUtil.getSystemRecordPath(phone);
                    LogUtils.i("aa :" + systemRecordPath);
                    LogUtils.i("o.getPortal_call() :" + bean.getPortal_call());
                    // An empty path means no recording folder is known, so no event is posted and
                    // no picker opens.
                    if (!TextUtils.isEmpty(systemRecordPath)) {
                        // Posted before the picker opens and carrying the rows and portal_call, so
                        // whoever handles the picked file knows which call it belongs to.
                        LiveEventBus
                                .get(SelectRecordFileEvent.class)
                                .post(new SelectRecordFileEvent(list, bean.getPortal_call()));
                        //默认录音文件夹，弹出文件浏览器时定位到指定文件夹
                        String relativePath = systemRecordPath.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "");
                        LogUtils.i("abc :" + relativePath);
                        // Every "/" becomes "%2f", including the leading one. For example, root
                        // "/storage/emulated/0" and path "/storage/emulated/0/Rec/Call" give
                        // relativePath = "/Rec/Call", documentPath = "%2fRec%2fCall%2f".
                        String escapedPath = relativePath.replace("/", "%2f");
                        String documentPath = escapedPath + "%2f";
                        // EXTRA_INITIAL_URI is only a hint, and the picker may open elsewhere.
                        // mContext must be an Activity, because the result is delivered to its
                        // onActivityResult with request code MainActivity.SELECT_RECORD_FILE.
                        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:" + documentPath);
                        //创建意图，只访问可选择的文件
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        //筛选,只显示可以打开的文件，如txt,jpg，pdf等
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // Together with CATEGORY_OPENABLE, this lets any openable file type be
                        // picked, not just audio.
                        intent.setType("*/*");
                        //设置默认打开文件夹
                        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                        ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "select"), MainActivity.SELECT_RECORD_FILE);
                    } else {
                        ToastUtils.showShort("文件存储路径不存在");
                    }
                }
            }
        });
    }
}
