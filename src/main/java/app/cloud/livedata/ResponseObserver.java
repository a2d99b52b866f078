/*
 * RxJava Consumer that wraps each server reply in CloudCallResponse.response and posts it to the
 * held LiveData.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.retrofit.ResponModel;

import io.reactivex.functions.Consumer;

/**
 * 服务端返回任务
 */
public final class ResponseObserver implements Consumer {
    public final MutableLiveData mutableLiveData;

    public ResponseObserver(MutableLiveData mutableLiveData) {
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    public final void accept(Object tResponModel) {
        // The item is cast to ResponModel, so any other type throws ClassCastException inside the
        // stream.
        mutableLiveData.postValue(CloudCallResponse.response((ResponModel) tResponModel));
    }
}
