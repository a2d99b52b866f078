/*
 * RxJava Consumer that posts a loading response with the stored msg to its LiveData on each call,
 * without looking at the incoming item.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

/**
 * loading任务
 */
public final class LoadingObserver implements Consumer {
    public final boolean showLoading;
    public final MutableLiveData bean;
    public final String msg;


    public LoadingObserver(boolean showLoading, MutableLiveData bean, String msg) {
        this.showLoading = showLoading;
        this.bean = bean;
        this.msg = msg;
    }

    @Override
    public final void accept(Object o) {
        // Only a true showLoading posts anything; otherwise accept returns at once and the
        // LiveData keeps its current value.
        if (showLoading) {
            bean.postValue(CloudCallResponse.loading(msg));
        }
    }
}
