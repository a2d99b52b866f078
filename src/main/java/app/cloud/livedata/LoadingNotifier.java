/*
 * RxJava Consumer that signals a loading task: each accepted item leads to
 * CloudCallResponse.loading(msg) being posted to the LiveData, the item being ignored.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

/**
 * loading任务
 */
public final class LoadingNotifier implements Consumer {
    public final boolean showLoading;
    public final MutableLiveData bean;
    public final String msg;


    public LoadingNotifier(boolean showLoading, MutableLiveData bean, String msg) {
        this.showLoading = showLoading;
        this.bean = bean;
        this.msg = msg;
    }

    @Override
    public final void accept(Object o) {
        // The flag is fixed at construction; false makes every call do nothing, so no loading
        // state is ever posted.
        if (showLoading) {
            bean.postValue(CloudCallResponse.loading(msg));
        }
    }
}
