package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class PostSuccessAction implements c.a.l.b_2 {
    public final MutableLiveData liveData;

    public PostSuccessAction(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(Object obj) {
        // The value is wrapped without a cast, so observers get any type as a success.
        this.liveData.postValue(CloudCallResponse.success(obj));
    }
}
