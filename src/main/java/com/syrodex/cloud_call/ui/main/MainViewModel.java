/*
 * Exposes the main screen's network results as LiveData holders and forwards each request to the
 * repository from getRepository(), handing it the holder that the result should be posted to. Each
 * holder is created by its getter on first use and then reused, so an observer that subscribes
 * through a getter and a later request call share one instance. Both upload overloads and
 * retryUploadFile share one holder, and both service-message requests share another, so observers
 * of those holders receive results from either call path.
 */
package com.syrodex.cloud_call.ui.main;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.bean.AliyunUploadFileCallBackBean;
import com.syrodex.cloud_call.bean.AppUpgradeBean;
import com.syrodex.cloud_call.bean.AppUpgradeEntityNew;
import com.syrodex.cloud_call.bean.Payload;
import com.syrodex.cloud_call.bean.UploadCallInfoBean;
import com.syrodex.cloud_call.call_interface.ServiceRequestListener;
import com.syrodex.cloud_call.call_interface.UploadRecordBaseInfoListener;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.base.BaseViewModel;
import com.syrodex.cloud_call.ui.base.RepositoryImpl;

import okhttp3.RequestBody;

public class MainViewModel extends BaseViewModel<RepositoryImpl> {

    /**
     * Public but null until getAliyunUploadFileLiveData first runs, so read it through that getter
     * rather than directly.
     */
    public MutableLiveData<CloudCallResponse<AliyunUploadFileCallBackBean>> mAliyunUploadFileLiveData;
    private MutableLiveData<CloudCallResponse<Payload>> getServiceMsgLiveData;
    private MutableLiveData<CloudCallResponse<UploadCallInfoBean>> mUploadLiveData;
    private MutableLiveData<CloudCallResponse<AppUpgradeBean>> appUpgrade;
    private MutableLiveData<CloudCallResponse<AppUpgradeEntityNew>> appVersionText;

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the holder that appVersionText() fills, creating it on the first call.
     */
    public MutableLiveData<CloudCallResponse<AppUpgradeEntityNew>> appVersionTextLiveData() {
        if (appVersionText == null) {
            appVersionText = new MutableLiveData<>();
        }
        return appVersionText;
    }

    public MutableLiveData<CloudCallResponse<AppUpgradeBean>> appUpgradeLiveData() {
        if (appUpgrade == null) {
            appUpgrade = new MutableLiveData<>();
        }
        return appUpgrade;
    }

    public MutableLiveData<CloudCallResponse<AliyunUploadFileCallBackBean>> getAliyunUploadFileLiveData() {
        if (mAliyunUploadFileLiveData == null) {
            mAliyunUploadFileLiveData = new MutableLiveData<>();
        }
        return mAliyunUploadFileLiveData;
    }

    /**
     * Starts an upload rather than returning a holder: the body, listener and filePath go to the
     * repository's aliyunUploadFile together with the holder from getAliyunUploadFileLiveData.
     */
    public void aliyunUploadFileLiveData(RequestBody body, MainActivity.AliyunUploadFileListener aliyunUploadFileListener, String filePath) {
        getRepository().aliyunUploadFile(body, getAliyunUploadFileLiveData(), aliyunUploadFileListener, filePath);
    }

    public MutableLiveData<CloudCallResponse<UploadCallInfoBean>> getUploadLiveData() {
        if (mUploadLiveData == null) {
            mUploadLiveData = new MutableLiveData<>();
        }
        return mUploadLiveData;
    }


    /**
     * Posts into the same holder as both upload overloads, so an observer of getUploadLiveData
     * handles retries and first uploads alike.
     */
    public void retryUploadFile(RequestBody body) {
        getRepository().retryUpload(body, getUploadLiveData());
    }

    /**
     * 上传录音文件
     */
    public void upload(RequestBody body) {
        getRepository().upload(body, getUploadLiveData());
    }

    /**
     * Same holder as the one-argument upload, with an UploadRecordBaseInfoListener also handed to
     * the repository.
     */
    public void upload(RequestBody body, UploadRecordBaseInfoListener uploadRecordBaseInfoListener) {
        getRepository().upload(body, getUploadLiveData(), uploadRecordBaseInfoListener);
    }

    public MutableLiveData<CloudCallResponse<Payload>> getServiceMsgLiveData() {
        if (getServiceMsgLiveData == null) {
            getServiceMsgLiveData = new MutableLiveData<>();
        }
        return getServiceMsgLiveData;
    }

    /**
     * 获取服务器信息
     */
    public void getServiceMsg(String phoneNumber) {
        getRepository().getServiceMsg(phoneNumber, getServiceMsgLiveData());
    }

    /**
     * Shares getServiceMsgLiveData's holder with getServiceMsg and also passes
     * serviceRequestListener to the repository.
     */
    public void getServiceMsgFormService(String phoneNumber, ServiceRequestListener serviceRequestListener) {
        getRepository().getServiceMsgFormService(phoneNumber, getServiceMsgLiveData(),serviceRequestListener);
    }

    /**
     * The result is posted to the holder from appUpgradeLiveData, so observers should subscribe
     * through that getter before this is called.
     */
    public void appUpgrade() {
        getRepository().appUpgrade(appUpgradeLiveData());
    }

    public void appVersionText() {
        getRepository().appVersionText(appVersionTextLiveData());
    }
}
