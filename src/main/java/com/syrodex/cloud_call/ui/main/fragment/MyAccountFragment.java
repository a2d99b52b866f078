/*
 * Shows the signed-in user's account details and wires up the actions on the account screen. The
 * UserInfoBean passed to the constructor is kept in a public field. initData hands it to refresh,
 * which copies the name, formatted last login time and phone into the binding's text views, and
 * refresh can be called again later with newer info. viewClickListener hooks up four rows: site
 * change and logout go to listener objects built with this fragment, while phone info and record
 * cleaning open their activities. setConfirmPopupView restyles a ConfirmPopupView's texts, and
 * convertAudio runs an AudioCodec conversion between paths on external storage.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import app.ui.main.fragment.listener.AccountSiteClickListener;
import app.ui.main.fragment.listener.LogoutConfirmClickListener;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.databinding.FragmentMyAccountBinding;
import com.syrodex.cloud_call.record.AudioCodec;
import com.syrodex.cloud_call.ui.clean.CleanRecordActivity;
import com.syrodex.cloud_call.ui.base.fragment.BaseFragment;
import com.syrodex.cloud_call.ui.phone_info.PhoneInfoActivity;
import com.syrodex.cloud_call.util.FormatDateUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.io.File;
import java.io.IOException;

public class MyAccountFragment extends BaseFragment<MainFragmentViewModel, FragmentMyAccountBinding> {


    public static final int DEFAULT_CODE = 0;

    /**
     * Set only by the second constructor; after the no-argument constructor it stays null, so the
     * refresh in initData leaves every view untouched.
     */
    public UserInfoBean userInfoBean;

    public MyAccountFragment() {
    }

    public MyAccountFragment(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    /**
     * Creates the output file first so it exists before the codec writes to it; if that fails, the
     * trace is only printed and the conversion still runs. The codec is told to encode with the
     * MediaCodec AAC MIME type, given input and output paths under the external storage root, then
     * prepared and started asynchronously. The completion callback logs and releases the codec, so
     * it must not be used after that callback.
     */
    public void convertAudio () {
        File inputFile = new File(Environment.getExternalStorageDirectory(), "MIUI/sound_recorder/call_rec/02100000001(02100000001)_20230615141216.mp3");
        File outputFile = new File(Environment.getExternalStorageDirectory(), "Music/Recordings/Call Recordings/17700000002-2307141715.aac");
        try {
            outputFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        LogUtils.i("path : " + path);
        AudioCodec audioCodec = AudioCodec.newInstance();
        audioCodec.setEncodeType("audio/mp4a-latm");
        audioCodec.setIOPath(path + "/Music/Recordings/Call Recordings/17700000002-2307171500.awb", path + "/Music/Recordings/Call Recordings/17700000002-2307141715.aac");
        audioCodec.prepare();
        audioCodec.startAsync();
        audioCodec.setOnCompleteListener(new AudioCodec.OnCompleteListener() {
            @Override
            public void completed() {
                LogUtils.i("成功了---------------------------");
                audioCodec.release();
            }
        });
        //转换结束
    }

    @Override
    public FragmentMyAccountBinding getViewBinding() {
        return FragmentMyAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refresh(userInfoBean);
    }

    @Override
    public void loadData() {

    }

    /**
     * 刷新界面内容
     *
     * @param userInfoBean 登录用户信息
     */
    public void refresh(UserInfoBean userInfoBean) {
        // Each field is checked on its own, so a null username, login time or phone leaves that
        // view's current text as it is instead of clearing it.
        if (binding != null && userInfoBean != null) {
            if (binding.tvName != null && userInfoBean.getUsername() != null) {
                binding.tvName.setText(userInfoBean.getUsername());
            }
            if (binding.tvLastLoginTime != null && userInfoBean.getLast_login_at() != null) {
                // The raw last-login value goes through FormatDateUtils.getYearMonthDayTime before
                // it is displayed.
                binding.tvLastLoginTime.setText(FormatDateUtils.getYearMonthDayTime(userInfoBean.getLast_login_at()));
            }
            if (binding.tvPhone != null && userInfoBean.getPhone() != null) {
                binding.tvPhone.setText(userInfoBean.getPhone());
            }
        }
    }

    /**
     * Sets title, content, confirm and cancel text sizes to 18, 15, 15 and 15, and colours title,
     * content and cancel with R.color.color_333333, while the confirm text keeps its own colour.
     * The fragment must be attached, since Fragment.getResources throws when it is not.
     */
    public void setConfirmPopupView(ConfirmPopupView dialogConfirm) {

        dialogConfirm.getTitleTextView().setTextSize(18);
        dialogConfirm.getTitleTextView().setTextColor(getResources().getColor(R.color.color_333333));

        dialogConfirm.getContentTextView().setTextSize(15);
        dialogConfirm.getContentTextView().setTextColor(getResources().getColor(R.color.color_333333));

        dialogConfirm.getConfirmTextView().setTextSize(15);

        dialogConfirm.getCancelTextView().setTextSize(15);
        dialogConfirm.getCancelTextView().setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    public void viewClickListener() {
        // These two listener objects take this fragment as their constructor argument, while the
        // phone-info and clean-record rows are handled by inline listeners below.
        binding.tvChangeSite.setOnClickListener(new AccountSiteClickListener(this));
        binding.tvLogout.setOnClickListener(new LogoutConfirmClickListener(this));
        binding.tvPhoneInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneInfoActivity.show(getContext());
            }
        });
        binding.tvCleanRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleanRecordActivity.show(getActivity());
            }
        });
    }

}
