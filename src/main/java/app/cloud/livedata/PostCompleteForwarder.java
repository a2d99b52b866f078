package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteForwarder implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostCompleteForwarder(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // The incoming value is discarded; only completion is posted.
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
