/*
 * Base for screens that inflate a view binding and get a view model typed by the subclass's first
 * generic argument. onCreate fixes the order subclasses rely on: set the layout, style the status
 * bar, set mContext, create the view model, then call init and viewClickListener, so both hooks
 * can use binding and mViewModel.
 */
package com.syrodex.cloud_call.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.util.StatusBarUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类Activity
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Holds this activity from onCreate until onDestroy clears it, so it is null outside that
     * window.
     */
    public Context mContext;

    public VM mViewModel;
    public VB binding;

    public abstract VB getViewBinding();

    public void initStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setCommonUI(this, true);
    }

    public abstract void init();

    public abstract void viewClickListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定布局
        binding = getViewBinding();
        setContentView(binding.getRoot());

        //设置状态栏
        initStatusBar();

        mContext = this;

        //获取ViewModel
        createViewModel();

        //初始化数据
        init();

        viewClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    /**
     * Applies shared text sizes, and the color_333333 colour to the title, content and cancel
     * text, of an XPopup confirm dialog; the confirm button keeps its own colour.
     */
    public void setConfirmPopupView(ConfirmPopupView confirmPopupView) {
        confirmPopupView.getTitleTextView().setTextSize(18);
        confirmPopupView.getTitleTextView().setTextColor(getResources().getColor(R.color.color_333333));
        confirmPopupView.getContentTextView().setTextSize(15);
        confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.color_333333));
        confirmPopupView.getConfirmTextView().setTextSize(15);
        confirmPopupView.getCancelTextView().setTextSize(15);
        confirmPopupView.getCancelTextView().setTextColor(getResources().getColor(R.color.color_333333));
    }

    /**
     * Reads the runtime class's generic superclass. For WelcomeActivity, index 0 yields
     * BaseCommViewModel. If the direct superclass is not parameterized, it falls back to
     * BaseViewModel. The view model instance is scoped to this activity.
     */
    public void createViewModel() {
        if (mViewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                modelClass = BaseViewModel.class;
            }
            mViewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
    }

}
