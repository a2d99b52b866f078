/*
 * RxJava Consumer that discards its input and posts the CloudCallResponse.complte() state to the
 * given LiveData through postValue, so any thread may call it.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

public final class CompleteForwarder implements Consumer {
    public final MutableLiveData bean;
    public CompleteForwarder(MutableLiveData bean) {
        this.bean = bean;
    }

    @Override
    public void accept(Object o) {
        bean.postValue(CloudCallResponse.complte());
    }
}
