/*
 * RxJava Consumer that posts CloudCallResponse.loading(msg) to the held LiveData each time it is
 * called, ignoring the item it receives.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

/**
 * loading任务
 */
public final class LoadingDispatcher implements Consumer {
    public final boolean showLoading;
    public final MutableLiveData bean;
    public final String msg;


    public LoadingDispatcher(boolean showLoading, MutableLiveData bean, String msg) {
        this.showLoading = showLoading;
        this.bean = bean;
        this.msg = msg;
    }

    @Override
    public final void accept(Object o) {
        // With showLoading false, accept does nothing, so one pipeline can run with or without a
        // loading state.
        if (showLoading) {
            bean.postValue(CloudCallResponse.loading(msg));
        }
    }
}
