package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostErrorAction implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostErrorAction(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // The argument must be a Throwable; any other type throws ClassCastException here.
        this.liveData.postValue(CloudCallResponse.error((Throwable) obj));
    }
}
