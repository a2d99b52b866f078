/*
 * An RxJava Consumer that casts each item to ResponModel, wraps it with CloudCallResponse.response
 * and posts the result to the held LiveData; any other item type fails the cast.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.retrofit.ResponModel;

import io.reactivex.functions.Consumer;

public final class PostResponseRelay implements Consumer {
    public final MutableLiveData liveData;

    public PostResponseRelay(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        this.liveData.postValue(CloudCallResponse.response((ResponModel) obj));
    }
}
