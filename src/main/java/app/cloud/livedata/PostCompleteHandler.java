package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteHandler implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostCompleteHandler(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // Ignores the value it receives and posts only the completion marker.
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
