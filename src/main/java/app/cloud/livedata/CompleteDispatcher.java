package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

/**
 * Posts the complete state for every value and ignores the value itself.
 */
public final class CompleteDispatcher implements c.a.l.b_2 {
    public final MutableLiveData bean;
    public CompleteDispatcher(MutableLiveData bean) {
        this.bean = bean;
    }

    @Override
    public void a(Object o) {
        bean.postValue(CloudCallResponse.complte());
    }
}
