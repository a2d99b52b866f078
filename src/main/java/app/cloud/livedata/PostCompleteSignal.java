package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteSignal implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostCompleteSignal(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // Ignores its argument and posts the completion marker from any thread.
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
