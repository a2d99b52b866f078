/*
 * An RxJava Consumer that reports the stored file URL to the upload listener, then casts its item
 * to ResponModel and posts it as a response to the held LiveData.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.retrofit.ResponModel;
import com.syrodex.cloud_call.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

public final class UploadSuccessPost implements Consumer {
    public final String fileUrl;
    public final MutableLiveData liveData;
    public final MainActivity.AliyunUploadFileListener uploadListener;

    public UploadSuccessPost(MainActivity.AliyunUploadFileListener uploadListener, String fileUrl, MutableLiveData liveData) {
        this.uploadListener = uploadListener;
        this.fileUrl = fileUrl;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // The listener runs first, synchronously; postValue only queues delivery to the main
        // thread, so observers see the response after onSuccess has returned.
        this.uploadListener.onSuccess(this.fileUrl);
        this.liveData.postValue(CloudCallResponse.response((ResponModel) obj));
    }
}
