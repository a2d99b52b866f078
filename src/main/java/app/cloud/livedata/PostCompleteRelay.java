package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteRelay implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostCompleteRelay(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // Ignores its argument; observers receive only the completion marker.
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
