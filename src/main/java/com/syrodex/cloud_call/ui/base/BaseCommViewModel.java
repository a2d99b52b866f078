/*
 * View model for site selection and call-data upload. Each request goes to the repository together
 * with its matching LiveData, which screens observe through the getters.
 */
package com.syrodex.cloud_call.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.bean.UploadCallInfoBean;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import java.util.Map;

import okhttp3.RequestBody;

public class BaseCommViewModel extends BaseViewModel<RepositoryImpl> {

    private MutableLiveData<CloudCallResponse<UserInfoBean>> mSelectSiteLiveData;
    private MutableLiveData<CloudCallResponse<UploadCallInfoBean>> mUploadLiveData;

    public BaseCommViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Created on the first call and reused after that, so the observer in WelcomeActivity and the
     * LiveData passed to the repository by selectSite are the same object.
     */
    public MutableLiveData<CloudCallResponse<UserInfoBean>> getSelectSiteLiveData() {
        return mSelectSiteLiveData == null ?
                (mSelectSiteLiveData = new MutableLiveData<>()) : mSelectSiteLiveData;
    }

    public MutableLiveData<CloudCallResponse<UploadCallInfoBean>> getUploadLiveData() {
        return mUploadLiveData == null ?
                (mUploadLiveData = new MutableLiveData<>()) : mUploadLiveData;
    }

    public void selectSite(Map<String, Object> params) {
        getRepository().selectSite(params, getSelectSiteLiveData());
    }

    /**
     * Follows the selectSite pattern, handing the repository the upload LiveData.
     */
    public void upload(RequestBody requestFrom) {
        getRepository().upload(requestFrom, getUploadLiveData());
    }
}
