/*
 * View model shared by both login screens. It sends the verify-code and login requests through the
 * repository, and each result is posted into a LiveData that is created lazily on first access. It
 * also drives the resend countdown, an Rx timer whose ticks and completion are handed to separate
 * handler objects.
 */
package com.syrodex.cloud_call.ui.login;

import app.cloud.login.LoginCountDownObserver;
import app.cloud.login.LoginCountDownTask;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.bean.LoginBean;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.base.BaseCommViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseCommViewModel {


    /**
     * Exposed only through getConfigLiveData. Both login screens observe it for the verify-code
     * request's response.
     */
    private MutableLiveData<CloudCallResponse> mVerifyCodeLiveData;

    private MutableLiveData<CloudCallResponse<LoginBean>> mLoginLiveData;

    public LoginViewModel(Application application) {
        super(application);

    }


    public MutableLiveData<CloudCallResponse> getConfigLiveData() {
        if (mVerifyCodeLiveData == null) {
            mVerifyCodeLiveData = new MutableLiveData<>();
        }
        return mVerifyCodeLiveData;
    }

    public MutableLiveData<CloudCallResponse<LoginBean>> getLoginLiveData() {
        if (mLoginLiveData == null) {
            mLoginLiveData = new MutableLiveData<>();
        }
        return mLoginLiveData;
    }


    /**
     * Passes the LiveData into the repository, which must post the response there for the
     * observers to see it.
     */
    public void getVerifyCode(Map<String, Object> params) {
        getRepository().getVerifyCode(params, getConfigLiveData());
    }


    public void login(Map<String, Object> params) {
        getRepository().login(params, getLoginLiveData());
    }


    @Override
    public Disposable countDown(int timeSeconds) {
        Log.d("count", "countDown: "+timeSeconds);
        // intervalRange emits timeSeconds + 1 values, starting immediately and spaced one second
        // apart. For 60, it emits 0 through 60 over 60 seconds and then completes. Ticks are
        // delivered on the main thread, so the handlers can touch views.
        Disposable disposable = Observable.intervalRange(0L, timeSeconds + 1, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new LoginCountDownObserver(this, timeSeconds))
                .doOnComplete(new LoginCountDownTask(this)).subscribe();
        // Kept in compositeDisposable alongside the view model's other subscriptions, so clearing
        // that container stops the timer.
        compositeDisposable.add(disposable);
        return disposable;
    }


}
