package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteCallback implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostCompleteCallback(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // Discards its argument; observers receive only the completion marker.
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
