/*
 * An RxJava Consumer that casts its item to Throwable and posts CloudCallResponse.error built from
 * it to the held LiveData; a non-Throwable item makes the cast throw.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

public final class PostErrorRelay implements Consumer {
    public final MutableLiveData liveData;

    public PostErrorRelay(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        this.liveData.postValue(CloudCallResponse.error((Throwable) obj));
    }
}
