/*
 * An RxJava Consumer that casts each item to ResponModel and posts CloudCallResponse.response
 * built from it and the stored listener to the held LiveData.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.call_interface.ServiceRequestListener;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.retrofit.ResponModel;

import io.reactivex.functions.Consumer;

public final class PostResponseWithListener implements Consumer {
    public final MutableLiveData liveData;
    /**
     * Fixed at construction and passed unchanged with every response, so all items handled by one
     * instance share the same listener.
     */
    public final ServiceRequestListener listener;

    public PostResponseWithListener(MutableLiveData liveData, ServiceRequestListener listener) {
        this.liveData = liveData;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        this.liveData.postValue(CloudCallResponse.response((ResponModel) obj, this.listener));
    }
}
