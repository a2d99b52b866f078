/*
 * An RxJava Action that takes no item and posts CloudCallResponse.complte() to the held LiveData
 * through postValue, which may be called from any thread.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteRunnable implements io.reactivex.functions.Action {
    public final MutableLiveData liveData;

    public PostCompleteRunnable(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
