/*
 * RxJava Consumer that ignores the item it receives and posts CloudCallResponse.complte() to the
 * held LiveData; postValue allows calling from a background thread.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

public final class CompleteDispatcher implements Consumer {
    public final MutableLiveData bean;
    public CompleteDispatcher(MutableLiveData bean) {
        this.bean = bean;
    }

    @Override
    public void accept(Object o) {
        bean.postValue(CloudCallResponse.complte());
    }
}
