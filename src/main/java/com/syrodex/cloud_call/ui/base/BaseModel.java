/*
 * Wraps RxJava Observable requests so that each one is subscribed on the io scheduler, hands the
 * caller's MutableLiveData to hook objects for subscription, each emitted item and errors, and
 * delivers the result and error to consumers on the Android main thread. Every entry point returns
 * the same LiveData it was given, so callers read results from that object rather than from a
 * return value. ParamsBuilder settings supply a dialog flag and message for the subscription hook,
 * a retry count, and whether the Disposable joins the CompositeDisposable set through
 * setCompositeDisposable. A null builder means ParamsBuilder.build() defaults. The observeGo
 * overloads choose among the observe variants and observeWithRetry.
 */
package com.syrodex.cloud_call.ui.base;

import app.cloud.livedata.CompleteDispatcher;
import app.cloud.livedata.CompleteForwarder;
import app.cloud.livedata.CompleteNotifier;
import app.cloud.livedata.CompleteObserver;
import app.cloud.livedata.LoadingDispatcher;
import app.cloud.livedata.LoadingForwarder;
import app.cloud.livedata.LoadingNotifier;
import app.cloud.livedata.LoadingObserver;
import app.cloud.livedata.PostCompleteAction;
import app.cloud.livedata.PostCompleteCallback;
import app.cloud.livedata.PostCompleteDispatcher;
import app.cloud.livedata.PostCompleteForwarder;
import app.cloud.livedata.PostCompleteHandler;
import app.cloud.livedata.PostCompleteListener;
import app.cloud.livedata.PostCompleteNotifier;
import app.cloud.livedata.PostCompleteRelay;
import app.cloud.livedata.PostCompleteRunnable;
import app.cloud.livedata.PostCompleteSignal;
import app.cloud.livedata.PostCompleteTask;
import app.cloud.livedata.PostErrorAction;
import app.cloud.livedata.PostErrorCallback;
import app.cloud.livedata.PostErrorDispatcher;
import app.cloud.livedata.PostErrorListener;
import app.cloud.livedata.PostErrorNotifier;
import app.cloud.livedata.PostErrorRelay;
import app.cloud.livedata.PostErrorTask;
import app.cloud.livedata.PostResponseAction;
import app.cloud.livedata.PostResponseRelay;
import app.cloud.livedata.PostResponseWithListener;
import app.cloud.livedata.PostSuccessAction;
import app.cloud.livedata.ResponseObserver;
import app.cloud.livedata.ResponseWithListenerObserver;
import app.cloud.livedata.RetryWithDelay;
import app.cloud.livedata.ShowLoadingPost;
import app.cloud.livedata.ShowLoadingPoster;
import app.cloud.livedata.ShowLoadingRunner;
import app.cloud.livedata.UploadSuccessPost;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.call_interface.ServiceRequestListener;
import com.syrodex.cloud_call.call_interface.UploadRecordBaseInfoListener;
import com.syrodex.cloud_call.retrofit.ParamsBuilder;
import com.syrodex.cloud_call.retrofit.RetrofitApiService;
import com.syrodex.cloud_call.retrofit.RetrofitManager;
import com.syrodex.cloud_call.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseModel {
    /**
     * Shared with the owning view model through setCompositeDisposable and null until then, so any
     * request whose builder returns true from isCancleNet needs it set first or the add call
     * fails.
     */
    private CompositeDisposable mCompositeDisposable;

    //请求网络并返回
    @SuppressLint("CheckResult")
    public <T> MutableLiveData<T> observe(Observable flowable, MutableLiveData<T> t, ParamsBuilder builder){
        // A null builder falls back to ParamsBuilder.build(), which lets the observeGo overloads
        // pass null to mean default settings.
        if(builder == null){
            builder = ParamsBuilder.build();
        }
        boolean isShowDialog = builder.isShowDialog();
        String loadingText = builder.getLoadingMessage();
        boolean isCancleNet = builder.isCancleNet();
        // doOnNext and doOnError come before observeOn, so their hooks run on the emitting thread;
        // only the two subscribe consumers are switched to the main thread. Every stage gets the
        // same LiveData t.
        Disposable disposable = flowable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingPoster(isShowDialog,t,loadingText))
                .doOnNext(new PostCompleteAction(t))
                .doOnError(new PostCompleteDispatcher(t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostResponseAction(t), new PostErrorDispatcher(t));
        // Only tracked disposables are stopped when the composite is disposed; with isCancleNet
        // false the request keeps running after the view model clears it.
        if(isCancleNet){
            mCompositeDisposable.add(disposable);
        }
        // Returned at once, before any response arrives; the value reaches callers only later,
        // through t.
        return t;
    }

    //请求网络并返回
    @SuppressLint("CheckResult")
    public <T> MutableLiveData<T> observeOrigin(Observable flowable, MutableLiveData<T> t, ParamsBuilder builder){
        // Same pipeline shape as the first observe, differing only in the hook classes used at
        // each stage, so any difference in behaviour lies in those classes.
        if(builder == null){
            builder = ParamsBuilder.build();
        }
        boolean isShowDialog = builder.isShowDialog();
        String loadingText = builder.getLoadingMessage();
        boolean isCancleNet = builder.isCancleNet();
        Disposable disposable = flowable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new LoadingObserver(isShowDialog,t,loadingText))
                .doOnNext(new CompleteForwarder(t))
                .doOnError(new PostCompleteRelay(t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostSuccessAction(t), new PostErrorRelay(t));
        if(isCancleNet){
            mCompositeDisposable.add(disposable);
        }
        return t;
    }

    //请求网络并返回
    @SuppressLint("CheckResult")
    public <T> MutableLiveData<T> observeWithRetry(Observable flowable, MutableLiveData<T> t, ParamsBuilder builder){
        if(builder == null){
            builder = ParamsBuilder.build();
        }
        boolean isShowDialog = builder.isShowDialog();
        String loadingText = builder.getLoadingMessage();
        boolean isCancleNet = builder.isCancleNet();
        // Read only here; observeGo sends a builder to this method only when this count is above
        // zero.
        int retryCount = builder.getRetryCount();//重连次数
        // retryWhen resubscribes to the io-scheduled source on errors, as RetryWithDelay decides
        // with retryCount. doOnSubscribe sits after retryWhen, so its hook runs once for the outer
        // subscription and not on each retry.
        Observable retryFlowable = flowable.subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(new int[]{0},retryCount))//相关接口重连几次不成功，则不再连接
                .doOnSubscribe(new LoadingNotifier(isShowDialog,t,loadingText));//此方法的请求顺序优先于subscribe
        // doFinally runs its action once when the stream completes, fails after retries end, or is
        // disposed, so this hook fires even for a cancelled request and in addition to the
        // doOnNext or doOnError hooks below.
        Observable handledFlowable = retryFlowable.doFinally(new PostCompleteRunnable(t));
        // Because doOnError sits after retryWhen, it sees only the error left once retries are
        // given up; errors from attempts that get retried never reach it.
        Disposable disposable = handledFlowable
                .doOnNext(new CompleteObserver(t))//请求成功回调
                .doOnError(new PostCompleteNotifier(t)) //请求失败时回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostResponseRelay(t), new PostErrorTask(t));
        if(isCancleNet){
            mCompositeDisposable.add(disposable);
        }
        return t;
    }

    //文件上传
    @SuppressLint("CheckResult")
    public <T> MutableLiveData<T> upLoadFile(Observable flowable, MutableLiveData<T> t, ParamsBuilder builder) {
        // Unlike the observe variants, this reads neither isCancleNet nor a retry count from the
        // builder.
        if(builder == null){
            builder = ParamsBuilder.build();
        }
        boolean isShowDialog = builder.isShowDialog();
        String loadingText = builder.getLoadingMessage();
        // The Disposable returned by subscribe is discarded, so the upload is never added to the
        // composite and is not stopped when the view model disposes it.
        flowable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingRunner(isShowDialog,t,loadingText))//此方法的请求顺序优先于subscribe
                .doOnNext(new PostCompleteListener(t))//请求成功回调
                .doOnError(new CompleteNotifier(t)) //请求失败时回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(t), new PostErrorListener(t));
        return t;
    }

    //请求网络并返回
    @SuppressLint("CheckResult")
    public <T> MutableLiveData<T> observe(Observable flowable, MutableLiveData<T> t, ParamsBuilder builder, ServiceRequestListener call){
        // Like the first observe, but the success consumer is built from both t and the
        // ServiceRequestListener, while errors go to a consumer that gets only t.
        if(builder == null){
            builder = ParamsBuilder.build();
        }
        boolean isShowDialog = builder.isShowDialog();
        String loadingText = builder.getLoadingMessage();
        boolean isCancleNet = builder.isCancleNet();
        Disposable disposable = flowable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new LoadingForwarder(isShowDialog,t,loadingText))
                .doOnNext(new PostCompleteHandler(t))
                .doOnError(new CompleteDispatcher(t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostResponseWithListener(t, call), new PostErrorAction(t));
        if(isCancleNet){
            mCompositeDisposable.add(disposable);
        }
        return t;
    }

    /**
     * Same shape as the ServiceRequestListener variant; which of the two runs is fixed at compile
     * time by the static type of the listener argument.
     */
    @SuppressLint("CheckResult")
    public <T> MutableLiveData<T> observe(Observable flowable, MutableLiveData<T> t, ParamsBuilder builder, UploadRecordBaseInfoListener call){
        if(builder == null){
            builder = ParamsBuilder.build();
        }
        boolean isShowDialog = builder.isShowDialog();
        String loadingText = builder.getLoadingMessage();
        boolean isCancleNet = builder.isCancleNet();
        Disposable disposable = flowable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingPost(isShowDialog,t,loadingText))
                .doOnNext(new PostCompleteForwarder(t))
                .doOnError(new PostCompleteCallback(t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseWithListenerObserver(t, call), new PostErrorNotifier(t));
        if(isCancleNet){
            mCompositeDisposable.add(disposable);
        }
        return t;
    }

    /**
     * Variant whose success consumer is built from call, filePath and t; filePath plays no part in
     * the request and is only passed through to that consumer.
     */
    @SuppressLint("CheckResult")
    public <T> MutableLiveData<T> observe(Observable flowable, MutableLiveData<T> t, ParamsBuilder builder, MainActivity.AliyunUploadFileListener call, String filePath){
        if(builder == null){
            builder = ParamsBuilder.build();
        }
        boolean isShowDialog = builder.isShowDialog();
        String loadingText = builder.getLoadingMessage();
        boolean isCancleNet = builder.isCancleNet();
        Disposable disposable = flowable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new LoadingDispatcher(isShowDialog,t,loadingText))
                .doOnNext(new PostCompleteTask(t))
                .doOnError(new PostCompleteSignal(t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadSuccessPost(call, filePath, t), new PostErrorCallback(t));
        if(isCancleNet){
            mCompositeDisposable.add(disposable);
        }
        return t;
    }

    /**
     * The service comes from RetrofitManager's static accessor; the result of the
     * getRetrofitManager() call before it is not kept.
     */
    public RetrofitApiService getApiService(){
        RetrofitManager.getRetrofitManager();
        return RetrofitManager.getApiService();
    }

    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        mCompositeDisposable = compositeDisposable;
    }

    /**
     * Default settings and no listener; the null builder makes observe use ParamsBuilder.build().
     */
    public <T> MutableLiveData<T> observeGo(Observable flowable, MutableLiveData<T> t){
        return observe(flowable,t,null);
    }

    /**
     * Listener overloads pass a null builder, so they also run with default settings and never
     * take the retry path.
     */
    public <T> MutableLiveData<T> observeGo(Observable flowable, MutableLiveData<T> t, ServiceRequestListener request){
        return observe(flowable,t,null,request);
    }

    public <T> MutableLiveData<T> observeGo(Observable flowable, MutableLiveData<T> t, UploadRecordBaseInfoListener request){
        return observe(flowable,t,null, request);
    }

    /**
     * Only this overload checks the retry count: a builder whose getRetryCount() is 3 goes to
     * observeWithRetry, while 0 or a negative count goes to the plain observe with no retry.
     */
    public <T> MutableLiveData<T> observeGo(Observable flowable, MutableLiveData<T> t, ParamsBuilder builder){
        if(builder == null){
            builder = ParamsBuilder.build();
        }
        if(builder.getRetryCount() > 0){
            return observeWithRetry(flowable, t, builder);
        }
        return observe(flowable, t, builder);
    }

    public <T> MutableLiveData<T> observeGo(Observable flowable, MutableLiveData<T> t, MainActivity.AliyunUploadFileListener call, String filePath){
        return observe(flowable,t,null, call ,filePath);
    }

    /**
     * Starts from defaults and overrides only the dialog flag, so the loading message, retry count
     * and isCancleNet keep their default values.
     */
    public <T> MutableLiveData<T> observeGo(Observable flowable, MutableLiveData<T> t, boolean isShowDialog){
        ParamsBuilder builder = ParamsBuilder.build();
        builder.setShowDialog(isShowDialog);
        return observe(flowable,t,builder);
    }

    //文件上传
    public <T> MutableLiveData<T> upLoadFile(Observable flowable, MutableLiveData<T> t) {
        // Uses default settings, so whatever the show-dialog default is also decides the
        // loading shown for the upload.
        return upLoadFile(flowable, t, null);
    }
}
