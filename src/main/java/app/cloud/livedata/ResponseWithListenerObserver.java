/*
 * RxJava Consumer that wraps each server reply, together with an upload listener, in
 * CloudCallResponse.response and posts the result to the held LiveData.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.call_interface.UploadRecordBaseInfoListener;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.retrofit.ResponModel;

import io.reactivex.functions.Consumer;

/**
 * 服务端返回任务
 */
public final class ResponseWithListenerObserver implements Consumer {
    public final MutableLiveData mutableLiveData;
    public final UploadRecordBaseInfoListener mListener;

    public ResponseWithListenerObserver(MutableLiveData mutableLiveData, UploadRecordBaseInfoListener mListener) {
        this.mutableLiveData = mutableLiveData;
        this.mListener = mListener;
    }

    @Override
    public final void accept(Object tResponModel) {
        // The item must be a ResponModel or the cast throws; the same mListener instance is passed
        // along with every response this consumer handles.
        mutableLiveData.postValue(CloudCallResponse.response((ResponModel) tResponModel, mListener));
    }
}
