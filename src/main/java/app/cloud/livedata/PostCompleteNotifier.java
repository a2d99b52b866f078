/*
 * An RxJava Consumer that ignores its item and posts CloudCallResponse.complte() to the held
 * LiveData; postValue hands delivery to the main thread, so any thread may call it.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

public final class PostCompleteNotifier implements Consumer {
    public final MutableLiveData liveData;

    public PostCompleteNotifier(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
