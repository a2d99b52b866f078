package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

/**
 * loading任务完成
 */
public final class CompleteObserver implements c.a.l.b_2 {
    public final MutableLiveData bean;
    public CompleteObserver(MutableLiveData bean) {
        this.bean = bean;
    }

    @Override
    public void a(Object o) {
        // Can be called off the main thread. Posts made before delivery collapse into the last
        // one.
        bean.postValue(CloudCallResponse.complte());
    }
}
