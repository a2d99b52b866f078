/*
 * Retrofit interface describing the backend endpoints. Each method returns an RxJava Observable
 * that yields the body parsed into a ResponModel. Retrofit builds the implementation in
 * RetrofitManager, so every call goes through that class's client and interceptors. Paths starting
 * with "/" resolve from the host root, while the others are appended to the base URL's path.
 */
package com.syrodex.cloud_call.retrofit;

import com.syrodex.cloud_call.bean.AliyunUploadFileBean;
import com.syrodex.cloud_call.bean.AliyunUploadFileCallBackBean;
import com.syrodex.cloud_call.bean.AppUpgradeBean;
import com.syrodex.cloud_call.bean.AppUpgradeEntityNew;
import com.syrodex.cloud_call.bean.CallBaseBean;
import com.syrodex.cloud_call.bean.LoginBean;
import com.syrodex.cloud_call.bean.Payload;
import com.syrodex.cloud_call.bean.SiteBeans;
import com.syrodex.cloud_call.bean.UploadCallInfoBean;
import com.syrodex.cloud_call.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitApiService {

    @GET("/api/jiedianCall/latestApk")
    Observable<ResponModel<AppUpgradeBean>> appUpgrade();

    @POST("talents-cloud-api/api/v1/site/send-admin-login-code")
    Observable<ResponModel> getVerifyCode(@Body RequestBody requestBody);

    @POST("talents-cloud-api/api/v1/site/admin-phone-token")
    Observable<ResponModel<LoginBean>> login(@Body RequestBody requestBody);

    /**
     * pageIndex is sent as a query parameter.
     */
    @GET("/talents-admin-api/api/v1/admin/call/record/app/person/list")
    Observable<ResponModel<CallBaseBean>> getCallList(@Query("pageIndex") int pageIndex);

    @POST("talents-cloud-api/api/v1/site/get-admins")
    Observable<ResponModel<ArrayList<SiteBeans>>> getSite(@Body RequestBody requestBody);

    @POST("talents-cloud-api/api/v1/site/admin-login-token")
    Observable<ResponModel<UserInfoBean>> selectSite(@Body RequestBody requestBody);


    @POST("/talents-admin-api/api/v1/admin/call/mobile/record/compressUpload")
    Observable<ResponModel<UploadCallInfoBean>> upload(@Body RequestBody requestBody);

    @POST("/talents-admin-api/api/v1/admin/call/mobile/record/getUploadUrl")
    Observable<ResponModel<AliyunUploadFileBean>> retryUpload(@Body RequestBody requestBody);

    /**
     * The number is sent as the client_number query parameter.
     */
    @GET("/talents-admin-api/api/v1/admin/call/mobile/event")
    Observable<ResponModel<Payload>> getServiceMsg(@Query("client_number") String number);

    /**
     * A plain-text path, but its body is still parsed by the converter into a ResponModel.
     */
    @GET("/public/cloud-call/app-version.txt")
    Observable<ResponModel<AppUpgradeEntityNew>> appVersionText();

    @POST("/talents-admin-api/api/v1/admin/call/mobile/record/uploadNew")
    Observable<ResponModel<AliyunUploadFileBean>> upload_two(@Body RequestBody body);


    /**
     * Posts to the root path of whatever host the request is finally sent to.
     */
    @POST("/")
    Observable<ResponModel<AliyunUploadFileCallBackBean>> aliyunUploadFile(@Body RequestBody body);
}
