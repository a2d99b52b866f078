/*
 * Concrete repository that turns each call into a request on the Retrofit API service and routes
 * it through the observeGo overloads inherited from BaseModel, so results and errors reach the
 * supplied LiveData. Methods taking a parameter map serialize it to a JSON string with org.json
 * and send it as a UTF-8 JSON request body; the others pass ints, strings or a prebuilt
 * RequestBody straight to the service. None of them passes a ParamsBuilder, so every request runs
 * with default settings and never takes the retry path.
 */
package com.syrodex.cloud_call.ui.base;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.bean.AliyunUploadFileCallBackBean;
import com.syrodex.cloud_call.bean.AppUpgradeBean;
import com.syrodex.cloud_call.bean.AppUpgradeEntityNew;
import com.syrodex.cloud_call.bean.CallBaseBean;
import com.syrodex.cloud_call.bean.LoginBean;
import com.syrodex.cloud_call.bean.Payload;
import com.syrodex.cloud_call.bean.SiteBeans;
import com.syrodex.cloud_call.bean.UploadCallInfoBean;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.call_interface.ServiceRequestListener;
import com.syrodex.cloud_call.call_interface.UploadRecordBaseInfoListener;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RepositoryImpl extends BaseModel {

    //获取地区站点
    public void getSite(Map<String, Object> paramsMap, MutableLiveData<CloudCallResponse<ArrayList<SiteBeans>>> liveData) {
        // JSONObject(Map) turns each entry into a JSON member, so a map holding a mapped to 1
        // becomes {"a":1}; member order in the output is not guaranteed to follow the map.
        String paramsStr = new JSONObject(paramsMap).toString();
        // The charset is given in the content type, so the JSON string is encoded as UTF-8.
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        // The return value is ignored because the same liveData instance carries the result.
        observeGo(getApiService().getSite(params),liveData);
    }
    //获取验证码
    public void getVerifyCode(Map<String, Object> paramsMap, MutableLiveData<CloudCallResponse> liveData){
        String paramsStr = new JSONObject(paramsMap).toString();
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        // Same JSON body path as getSite; the response type is the raw CloudCallResponse with no
        // payload type.
        observeGo(getApiService().getVerifyCode(params),liveData);
    }

    //登录
    public void login(Map<String, Object> paramsMap, MutableLiveData<CloudCallResponse<LoginBean>> liveData) {
        String paramsStr = new JSONObject(paramsMap).toString();
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        // Same JSON body path; the LoginBean response arrives in liveData on the main thread.
        observeGo(getApiService().login(params),liveData);
    }

    //选择站点登录
    public void selectSite(Map<String, Object> paramsMap,MutableLiveData<CloudCallResponse<UserInfoBean>> liveData) {
        String paramsStr = new JSONObject(paramsMap).toString();
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        // Same JSON body path as login, but the response carries a UserInfoBean.
        observeGo(getApiService().selectSite(params),liveData);
    }

    //阿里云上传文件(片)
    public void aliyunUploadFile(RequestBody body, MutableLiveData<CloudCallResponse<AliyunUploadFileCallBackBean>> liveData,
                                 MainActivity.AliyunUploadFileListener callBack, String filePath) {
        // The body is sent as built by the caller; filePath is not part of the request and is only
        // forwarded to the success consumer with callBack.
        observeGo(getApiService().aliyunUploadFile(body),liveData, callBack, filePath);
    }
    //APP更新检测
    public void appUpgrade( MutableLiveData<CloudCallResponse<AppUpgradeBean>> liveData) {
        // No parameters are sent; both upgrade checks use the default request settings.
        observeGo(getApiService().appUpgrade(),liveData);
    }

    //APP更新检测文本
    public void appVersionText( MutableLiveData<CloudCallResponse<AppUpgradeEntityNew>> liveData) {
        observeGo(getApiService().appVersionText(),liveData);
    }

    //获取自动外呼列表
    public void getCallList(int pageIndex, MutableLiveData<CloudCallResponse<CallBaseBean>> liveData) {
        // pageIndex is passed to the API as given, with no range check here.
        observeGo(getApiService().getCallList(pageIndex), liveData);
    }

    //通话回调通知自动工单
    public void getServiceMsg(String phoneNumber, MutableLiveData<CloudCallResponse<Payload>> liveData) {
        // Same endpoint as getServiceMsgFormService below, but this one reports only through
        // liveData.
        observeGo(getApiService().getServiceMsg(phoneNumber), liveData);
    }

    //通话回调通知自动工单
    //获取基本信息页自动化工单
    public void getServiceMsgFormService(String phoneNumber,
                                         MutableLiveData<CloudCallResponse<Payload>> liveData, ServiceRequestListener call) {
        // The listener overload of observeGo puts the ServiceRequestListener into the success
        // consumer along with liveData.
        observeGo(getApiService().getServiceMsg(phoneNumber), liveData, call);
    }

    //重试上传
    public void retryUpload(RequestBody body,
                            MutableLiveData<CloudCallResponse<UploadCallInfoBean>> liveData) {
        // retryUpload is its own API call; this code does not resend the request on failure.
        observeGo(getApiService().retryUpload(body), liveData);
    }

    //上传信息
    public void upload(RequestBody body,
                       MutableLiveData<CloudCallResponse<UploadCallInfoBean>> liveData) {
        // The body is passed through unchanged and the result reaches only liveData.
        observeGo(getApiService().upload(body), liveData);
    }
    /**
     * Overload that also hands the UploadRecordBaseInfoListener to observeGo, which selects the
     * observe variant built for that listener type.
     */
    public void upload(RequestBody body, MutableLiveData<CloudCallResponse<UploadCallInfoBean>> liveData, UploadRecordBaseInfoListener callBack) {
        observeGo(getApiService().upload(body), liveData, callBack);
    }
}
