/*
 * RxJava Consumer that posts CloudCallResponse.complte() to its LiveData each time it is called,
 * ignoring the item, which ends the loading state.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

/**
 * loading任务完成
 */
public final class CompleteObserver implements Consumer {
    public final MutableLiveData bean;
    public CompleteObserver(MutableLiveData bean) {
        this.bean = bean;
    }

    @Override
    public void accept(Object o) {
        bean.postValue(CloudCallResponse.complte());
    }
}
