/*
 * Holds the call-record list result for the fragment and asks the repository to fetch one page
 * into it. The holder is created on first access and then reused, so every page, whatever its
 * index, is posted to the same LiveData that the fragment observes.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.bean.CallBaseBean;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.base.BaseViewModel;
import com.syrodex.cloud_call.ui.base.RepositoryImpl;

public class MainFragmentViewModel extends BaseViewModel<RepositoryImpl> {

    private MutableLiveData<CloudCallResponse<CallBaseBean>> callListLiveData;

    public MainFragmentViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<CloudCallResponse<CallBaseBean>> getCallListLiveData() {
        if (callListLiveData == null) {
            callListLiveData = new MutableLiveData<>();
        }
        return callListLiveData;
    }

    public void getCallList(int pageIndex) {
        getRepository().getCallList(pageIndex, getCallListLiveData());
    }
}
