package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteNotifier implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostCompleteNotifier(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // Whatever value arrives is discarded; only the completion marker is posted.
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
