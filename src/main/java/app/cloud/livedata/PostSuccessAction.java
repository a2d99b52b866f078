/*
 * An RxJava Consumer that passes its item, uncast, to CloudCallResponse.success and posts the
 * result to the held LiveData, so no item type is rejected here.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

public final class PostSuccessAction implements Consumer {
    public final MutableLiveData liveData;

    public PostSuccessAction(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        this.liveData.postValue(CloudCallResponse.success(obj));
    }
}
