package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.retrofit.ResponModel;

/**
 * 服务端返回任务
 */
public final class ResponseObserver implements c.a.l.b_2 {
    public final MutableLiveData mutableLiveData;

    public ResponseObserver(MutableLiveData mutableLiveData) {
        this.mutableLiveData = mutableLiveData;
    }

    /**
     * Casts the value to ResponModel, so any other type throws ClassCastException. postValue can
     * be called off the main thread.
     */
    @Override
    public final void a(Object tResponModel) {
        mutableLiveData.postValue(CloudCallResponse.response((ResponModel) tResponModel));
    }
}
