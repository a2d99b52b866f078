/*
 * RxJava Consumer that, on each call, posts a loading response carrying msg to the given LiveData;
 * the received item itself is never read.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

/**
 * loading任务
 */
public final class LoadingForwarder implements Consumer {
    public final boolean showLoading;
    public final MutableLiveData bean;
    public final String msg;


    public LoadingForwarder(boolean showLoading, MutableLiveData bean, String msg) {
        this.showLoading = showLoading;
        this.bean = bean;
        this.msg = msg;
    }

    @Override
    public final void accept(Object o) {
        // When built with showLoading false this consumer is a no-op, letting callers turn off the
        // loading display without changing the chain.
        if (showLoading) {
            bean.postValue(CloudCallResponse.loading(msg));
        }
    }
}
