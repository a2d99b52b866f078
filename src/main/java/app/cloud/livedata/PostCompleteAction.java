package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteAction implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostCompleteAction(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // The incoming value is ignored; observers receive only a completion marker.
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
