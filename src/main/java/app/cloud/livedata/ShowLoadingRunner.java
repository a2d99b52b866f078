package app.cloud.livedata;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public final class ShowLoadingRunner implements c.a.l.b_2 {
    public final MutableLiveData loadingLiveData;
    public final String loadingMessage;
    public final boolean showLoading;

    public ShowLoadingRunner(boolean showLoading, MutableLiveData mutableLiveData, String message) {
        this.showLoading = showLoading;
        this.loadingLiveData = mutableLiveData;
        this.loadingMessage = message;
    }

    @Override
    public final void a(Object obj) {
        boolean show = this.showLoading;
        MutableLiveData mutableLiveData = this.loadingLiveData;
        String message = this.loadingMessage;
        // When showLoading is false, nothing is posted and no loading state appears; the incoming
        // value is never used in either case.
        if (show) {
            mutableLiveData.postValue(CloudCallResponse.loading(message));
        }
    }
}
