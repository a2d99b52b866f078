package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class CompleteForwarder implements c.a.l.b_2 {
    public final MutableLiveData bean;
    public CompleteForwarder(MutableLiveData bean) {
        this.bean = bean;
    }

    /**
     * Each call posts complete. With postValue, only the latest pending value reaches observers.
     */
    @Override
    public void a(Object o) {
        bean.postValue(CloudCallResponse.complte());
    }
}
