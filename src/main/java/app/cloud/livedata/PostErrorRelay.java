package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostErrorRelay implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostErrorRelay(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // Casts to Throwable; a non-error argument throws before anything is posted.
        this.liveData.postValue(CloudCallResponse.error((Throwable) obj));
    }
}
