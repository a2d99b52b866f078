/*
 * Base for fragments that pair a view binding with a ViewModel. onCreateView stores the context
 * and returns the root of the subclass's getViewBinding. Once the view exists, onViewCreated
 * resolves the ViewModel and then calls initData, viewClickListener and loadData in that order, so
 * each hook can rely on binding and mViewModel already being set.
 */
package com.syrodex.cloud_call.ui.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.ui.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类Fragment, built like BaseActivity: binding, then ViewModel, then initData, viewClickListener
 * and loadData.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    public Context mContext;

    public VM mViewModel;
    public VB binding;

    public abstract VB getViewBinding();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void loadData();

    public abstract void viewClickListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createViewModel();
        initData(savedInstanceState);
        viewClickListener();
        loadData();
    }

    /**
     * The ViewModel class is the first type argument of the direct superclass.
     */
    public void createViewModel() {
        // Skips the lookup when a ViewModel is already set, so repeated view creation reuses it.
        if (mViewModel == null) {
            Type type = getClass().getGenericSuperclass();
            // A subclass one level further down, whose direct superclass carries no type
            // arguments, falls back to plain BaseViewModel.
            Class modelClass = type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getActualTypeArguments()[0] : BaseViewModel.class;
            // Scoped to this fragment's own ViewModel store.
            mViewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
    }
}
