package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostCompleteTask implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostCompleteTask(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // The incoming value is ignored; only a completion marker reaches observers.
        this.liveData.postValue(CloudCallResponse.complte());
    }
}
