/*
 * Wraps one stage of a network call as a state code plus the fields that stage needs, and turns
 * that stage into callbacks. Static factories build each state. The response() overloads map a
 * ResponModel to SUCCESS, FAIL or ERROR according to its isSuccess(), and two of them also push an
 * equal object to a listener before returning. handler() then switches on state and calls the
 * matching OnHandleCallback methods. Which public fields hold values depends on the constructor
 * used; the rest keep Java defaults.
 */
package com.syrodex.cloud_call.retrofit;

import com.syrodex.cloud_call.call_interface.ServiceRequestListener;
import com.syrodex.cloud_call.call_interface.UploadRecordBaseInfoListener;

public class CloudCallResponse<T> {

    /**
     * State codes 0 to 5 are distinct, and handler() switches on them; a state outside this set
     * matches no case and triggers no callback.
     */
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;
    public static final int FAIL = 3;
    public static final int PROGRESS = 4;
    public static final int COMPLETE = 5;

    public int state;
    /**
     * Set only by the progress constructor; in every other state precent and total stay 0.
     */
    public int precent;
    public long total;
    public T data;
    /**
     * Holds the loading text in the LOADING state (loading() stores its message here) and the
     * server message in SUCCESS and FAIL.
     */
    public String errorMsg;
    public String errorCode;
    /**
     * Only the Throwable constructor sets this, so an ERROR built by response() carries a null
     * error into onError.
     */
    public Throwable error;

    public CloudCallResponse(int state, T data, String errorCode, String errorMsg) {
        this.state = state;
        this.data = data;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public CloudCallResponse(int state, int precent, long total) {
        this.state = state;
        this.precent = precent;
        this.total = total;
    }

    public CloudCallResponse(int state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    /**
     * The message is stored in errorMsg, which handler() hands to onLoading.
     */
    public static <T> CloudCallResponse<T> loading(String msg){
        return new CloudCallResponse<>(LOADING,null,null,msg);
    }

    public static <T> CloudCallResponse<T> success(T data){
        return new CloudCallResponse<>(SUCCESS,data,null,null);
    }

    /**
     * FAIL with the message, so handler() passes msg to onFailure.
     */
    public static <T> CloudCallResponse<T> failure(String msg){
        return new CloudCallResponse<>(FAIL,null,null,msg);
    }

    public static <T> CloudCallResponse<T> progress(int percent,long total) {
        return new CloudCallResponse<T>(PROGRESS,percent,total);
    }

    public static <T> CloudCallResponse<T> error(Throwable error){
        return new CloudCallResponse<>(ERROR,error);
    }

    /**
     * COMPLETE carries no data, code or message; handler() only calls onCompleted.
     */
    public static <T> CloudCallResponse<T> complte(){
        return new CloudCallResponse<>(COMPLETE,null,null,null);
    }

    /**
     * api数据加工
     */
    public static <T> CloudCallResponse<T> response(ResponModel<T> response) {
        // A null model, meaning no parsed body, becomes ERROR with every payload field null.
        if (response != null) {
            // isSuccess() is true only for code "200". For example, code "401" yields FAIL and
            // keeps the data, code and message.
            if (response.isSuccess()) {
                //成功直接返回数据
                return new CloudCallResponse<>(SUCCESS,response.getData(),response.getErrorCode(),response.getErrorMsg());
            } else {
                //失败直接返回错误信息
                return new CloudCallResponse<>(FAIL,response.getData(),response.getErrorCode(),response.getErrorMsg());
            }
        }else {
            //请求错误返回
            return new CloudCallResponse<>(ERROR,null,null,null);
        }
    }

    /**
     * Same mapping as the overload above, but the listener is called synchronously on every path
     * before the method returns, so it must not be null. The listener receives one object and the
     * caller receives a separate, equal one.
     */
    public static <T> CloudCallResponse<T> response(ResponModel<T> response, ServiceRequestListener serviceRequestListener) {
        if (response != null) {
            if (response.isSuccess()) {
                //成功直接返回数据
                serviceRequestListener.onSuccess(new CloudCallResponse<>(SUCCESS,response.getData(),response.getErrorCode(),response.getErrorMsg()));
                return new CloudCallResponse<>(SUCCESS,response.getData(),response.getErrorCode(),response.getErrorMsg());
            } else {
                //失败直接返回错误信息
                serviceRequestListener.onFailure(new CloudCallResponse<>(FAIL,response.getData(),response.getErrorCode(),response.getErrorMsg()));
                return new CloudCallResponse<>(FAIL,response.getData(),response.getErrorCode(),response.getErrorMsg());
            }
        }else {
            serviceRequestListener.onFailure(new CloudCallResponse<>(ERROR,null,null,null));
            //请求错误返回
            return new CloudCallResponse<>(ERROR,null,null,null);
        }
    }

    /**
     * Identical logic for an UploadRecordBaseInfoListener; a separate overload is needed because
     * the listener types differ.
     */
    public static <T> CloudCallResponse<T> response(ResponModel<T> response, UploadRecordBaseInfoListener serviceRequestListener) {
        if (response != null) {
            if (response.isSuccess()) {
                //成功直接返回数据
                serviceRequestListener.onSuccess(new CloudCallResponse<>(SUCCESS,response.getData(),response.getErrorCode(),response.getErrorMsg()));
                return new CloudCallResponse<>(SUCCESS,response.getData(),response.getErrorCode(),response.getErrorMsg());
            } else {
                //失败直接返回错误信息
                serviceRequestListener.onFailure(new CloudCallResponse<>(FAIL,response.getData(),response.getErrorCode(),response.getErrorMsg()));
                return new CloudCallResponse<>(FAIL,response.getData(),response.getErrorCode(),response.getErrorMsg());
            }
        }else {
            serviceRequestListener.onFailure(new CloudCallResponse<>(ERROR,null,null,null));
            //请求错误返回
            return new CloudCallResponse<>(ERROR,null,null,null);
        }
    }

    /**
     * Dispatches the single callback set chosen by state; callers build the response first, for
     * example through response(), and then call this.
     */
    public void handler(OnHandleCallback<T> handleCallback) {
        switch (state) {
            case LOADING:
                handleCallback.onLoading(errorMsg);
                break;
            case PROGRESS:
                handleCallback.onProgress(precent,total);
                break;
            case SUCCESS:
                // On SUCCESS, onSuccess runs before onSuccessFull; on FAIL, onFailure runs before
                // onFailureFull. Overrides that close UI in the second call rely on this order.
                handleCallback.onSuccess(data);
                handleCallback.onSuccessFull(data,errorMsg);
                break;
            case FAIL:
                handleCallback.onFailure(errorCode,errorMsg);
                handleCallback.onFailureFull(data,errorCode,errorMsg);
                break;
            case ERROR:
                handleCallback.onError(error);
                break;
            case COMPLETE:
                handleCallback.onCompleted();
                break;
        }
    }


    /**
     * Receiving side of handler(). RequestCallBack.OnCallback implements every method except
     * onSuccess.
     */
    public interface OnHandleCallback<T> {

        void onLoading(String loadingMessage);

        void onProgress(int precent,long total);

        void onSuccess(T data);

        void onSuccessFull(T baseResoultEntity,String msg);

        void onFailure(String errorCode,String errorMsg);

        void onFailureFull(T data,String errorCode,String errorMsg);

        void onError(Throwable e);

        void onCompleted();
    }
}
