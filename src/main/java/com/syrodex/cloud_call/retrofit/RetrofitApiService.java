package com.syrodex.cloud_call.retrofit;

import c.a.d_2;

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

import f.h0;

import i.i0.a_2;
import i.i0.f_2;
import i.i0.o;
import i.i0.t;

import java.util.ArrayList;

/**
 * Every call returns a ResponModel, whose code decides success through CloudCallResponse.response.
 */
public interface RetrofitApiService {

    @f_2("/api/jiedianCall/latestApk")
    d_2<ResponModel<AppUpgradeBean>> appUpgrade();

    @o("talents-cloud-api/api/v1/site/send-admin-login-code")
    d_2<ResponModel> getVerifyCode(@a_2 h0 requestBody);

    @o("talents-cloud-api/api/v1/site/admin-phone-token")
    d_2<ResponModel<LoginBean>> login(@a_2 h0 requestBody);

    @f_2("/talents-admin-api/api/v1/admin/call/record/app/person/list")
    d_2<ResponModel<CallBaseBean>> getCallList(@t("pageIndex") int pageIndex);

    @o("talents-cloud-api/api/v1/site/get-admins")
    d_2<ResponModel<ArrayList<SiteBeans>>> getSite(@a_2 h0 requestBody);

    @o("talents-cloud-api/api/v1/site/admin-login-token")
    d_2<ResponModel<UserInfoBean>> selectSite(@a_2 h0 requestBody);


    @o("/talents-admin-api/api/v1/admin/call/mobile/record/compressUpload")
    d_2<ResponModel<UploadCallInfoBean>> upload(@a_2 h0 requestBody);

    @o("/talents-admin-api/api/v1/admin/call/mobile/record/getUploadUrl")
    d_2<ResponModel<AliyunUploadFileBean>> retryUpload(@a_2 h0 requestBody);

    @f_2("/talents-admin-api/api/v1/admin/call/mobile/event")
    d_2<ResponModel<Payload>> getServiceMsg(@t("client_number") String number);

    /**
     * The text file is declared to return ResponModel, so its content must parse into that shape.
     */
    @f_2("/public/cloud-call/app-version.txt")
    d_2<ResponModel<AppUpgradeEntityNew>> appVersionText();

    @o("/talents-admin-api/api/v1/admin/call/mobile/record/uploadNew")
    d_2<ResponModel<AliyunUploadFileBean>> upload_two(@a_2 h0 body);


    /**
     * This targets the root path "/" of the base URL.
     */
    @o("/")
    d_2<ResponModel<AliyunUploadFileCallBackBean>> aliyunUploadFile(@a_2 h0 body);
}
