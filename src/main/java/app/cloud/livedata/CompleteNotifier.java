/*
 * RxJava Consumer that marks a loading task finished: whatever item arrives, it posts
 * CloudCallResponse.complte() to the held LiveData via postValue.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

/**
 * loading任务完成
 */
public final class CompleteNotifier implements Consumer {
    public final MutableLiveData bean;
    public CompleteNotifier(MutableLiveData bean) {
        this.bean = bean;
    }

    @Override
    public void accept(Object o) {
        bean.postValue(CloudCallResponse.complte());
    }
}
