package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostErrorCallback implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostErrorCallback(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // The argument must be a Throwable; anything else fails the cast.
        this.liveData.postValue(CloudCallResponse.error((Throwable) obj));
    }
}
