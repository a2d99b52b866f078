/*
 * An RxJava Consumer that ignores its item and, only when showLoading was true at construction,
 * posts a loading response carrying the stored message to the loading LiveData.
 */
package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

import io.reactivex.functions.Consumer;

public final class ShowLoadingPoster implements Consumer {
    public final MutableLiveData loadingLiveData;
    public final String loadingMessage;
    /**
     * Set once in the constructor; when false, accept does nothing at all.
     */
    public final boolean showLoading;

    public ShowLoadingPoster(boolean showLoading, MutableLiveData loadingLiveData, String message) {
        this.showLoading = showLoading;
        this.loadingLiveData = loadingLiveData;
        this.loadingMessage = message;
    }

    @Override
    public final void accept(Object obj) {
        if (showLoading) {
            loadingLiveData.postValue(CloudCallResponse.loading(loadingMessage));
        }
    }
}
