package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostErrorListener implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostErrorListener(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // Casts to Throwable; a non-error argument throws ClassCastException.
        this.liveData.postValue(CloudCallResponse.error((Throwable) obj));
    }
}
