package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

/**
 * loading任务完成
 */
public final class CompleteNotifier implements c.a.l.b_2 {
    public final MutableLiveData bean;
    public CompleteNotifier(MutableLiveData bean) {
        this.bean = bean;
    }

    /**
     * The emitted value is ignored. Every call posts the same complete state to bean.
     */
    @Override
    public void a(Object o) {
        bean.postValue(CloudCallResponse.complte());
    }
}
