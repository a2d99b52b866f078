package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostErrorTask implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostErrorTask(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // The cast requires a Throwable; any other value throws before anything is posted.
        this.liveData.postValue(CloudCallResponse.error((Throwable) obj));
    }
}
