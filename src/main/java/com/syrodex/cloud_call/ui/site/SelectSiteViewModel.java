/*
 * Holds the site list request for SelectSiteActivity: getSite passes the caller's parameters to
 * the repository together with the site LiveData, and the repository posts the response into that
 * LiveData.
 */
package com.syrodex.cloud_call.ui.site;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.bean.SiteBeans;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.base.BaseCommViewModel;

import java.util.ArrayList;
import java.util.Map;

public class SelectSiteViewModel extends BaseCommViewModel {
    public SelectSiteViewModel(Application application) {
        super(application);
    }
    private MutableLiveData<CloudCallResponse<ArrayList<SiteBeans>>> mSiteLiveData;

    public void getSite(Map<String, Object> params){
        getRepository().getSite(params, getSiteLiveData());
    }

    /**
     * Created on first use and then reused, so the LiveData handed to the repository is the one
     * the activity observes, whichever is called first.
     */
    public MutableLiveData<CloudCallResponse<ArrayList<SiteBeans>>> getSiteLiveData(){
        if (mSiteLiveData==null){
            mSiteLiveData=new MutableLiveData<>();
        }
        return mSiteLiveData;
    }

}
