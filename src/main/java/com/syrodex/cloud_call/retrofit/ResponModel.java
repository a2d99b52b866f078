/*
 * Generic envelope that every API call is parsed into: a typed data payload plus the server's code
 * and message. isSuccess() treats only code "200" as success. The constants name other codes that
 * callers compare against getErrorCode().
 */
package com.syrodex.cloud_call.retrofit;

import java.io.Serializable;

/**
 * 所有请求返回的行为
 *
 */
public class ResponModel<T> implements Serializable {

    public static final String RESULT_SUCCESS = "200";//操作成功
    /**
     * RESULT_KEFU and RESULT_COMPANY_VERIFY share the value "800400", so a code check cannot tell
     * them apart.
     */
    public static final String RESULT_KEFU= "800400";//请联系客服更换手机号
    public static final String RESULT_UNLOGIN = "401";//未登录
    public static final String RESULT_UNLOGIN_INFO = "10011";//未登录
    public static final String RESULT_BALANCE_NOT_ENOUGH = "800200";//余额不足
    public static final String RESULT_CONSUME_E = "800302";//综合解决方案包扣费失败
    public static final String RESULT_COMPANY_VERIFY= "800400";  //您的企业信息未提交，账号尚未通过审核~
    public static final String RESULT_APPLY= "800410";    //企业信息待审核
    public static final String RESULT_COMPANY_COMPLETE= "800420"; //企业信息未提交
    public static final String RESULT_COMPLETE_BASIC= "2025001"; //基础信息未补充完整
    public static final String RESULT_COMPLETE_INTENT= "2025002"; //意向信息未补充完整
    public static final String RESULT_COMPLETE= "202500"; //信息未补充完善
    /**
     * The getErrorCode and getErrorMsg accessors read code and message, which are filled on
     * success responses too.
     */
    private T data;
    private String message;
    private String code;

    public ResponModel() {

    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorCode(String code) {
        this.code = code;
    }
    public String getErrorCode() {
        return code;
    }
    public String getErrorMsg() {
        return message;
    }

    public void setErrorMsg(String msg) {
        this.message = msg;
    }

    public boolean isSuccess(){

        // Calling equals on the constant means a null code returns false, and response() then
        // reports FAIL.
        if(RESULT_SUCCESS.equals(code)){
            return true;
        }else{
            return false;
        }
    }

}
