/*
 * Base Android view model that owns one repository and one CompositeDisposable for its whole
 * lifetime. The constructor creates the repository and hands it that composite, so tracked
 * requests and countdowns started here are all disposed together in onCleared. It also offers a
 * countdown in seconds driven by RxJava intervalRange, whose hook objects receive this view model.
 */
package com.syrodex.cloud_call.ui.base;

import app.cloud.livedata.CountDownUpdate;
import app.cloud.livedata.CountDownFinish;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syrodex.cloud_call.bean.CountDownBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseViewModel<T extends BaseModel> extends AndroidViewModel{
    private T repository;
    private MutableLiveData<CountDownBean> mCountDownLivaData;
    public CompositeDisposable compositeDisposable;

    public BaseViewModel(Application application) {
        super(application);
        // Order matters: the repository must exist and the composite must be created before
        // setCompositeDisposable, because the repository adds tracked requests to that same
        // instance.
        createRepository();
        compositeDisposable = new CompositeDisposable();
        repository.setCompositeDisposable(compositeDisposable);
    }

    public void createRepository() {
        // Creates a RepositoryImpl only when none is set, so a repeated call keeps the first
        // instance.
        if (repository == null) {
            repository = (T) new RepositoryImpl();
        }
    }

    public MutableLiveData<CountDownBean> getCountDownLivaData() {
        if(mCountDownLivaData == null){
            mCountDownLivaData = new MutableLiveData<>();
        }
        return mCountDownLivaData;
    }

    public T getRepository() {
        return repository;
    }

    /**
     *计时器
     * @param seconds 时间，单位秒
     */
    public Disposable countDown(int seconds){
        Log.d( "count", "countDown: " + seconds);
        // Emits seconds+1 values counting 0 up to seconds, the first at once and then one per
        // second, then completes. For seconds = 3 it emits 0, 1, 2, 3 over three seconds and then
        // runs the completion hook.
        Disposable disposable = Observable.intervalRange(0L, seconds+1, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CountDownUpdate(this, seconds))
                .doOnComplete(new CountDownFinish(this))
                .subscribe();
        // Added so that onCleared stops a running countdown; the returned Disposable lets a caller
        // stop it earlier.
        compositeDisposable.add(disposable);
        return disposable;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        //释放所有的disposable
        if(compositeDisposable!=null){
            // A disposed CompositeDisposable disposes anything added to it later at once, so
            // requests or countdowns started after this point do not run on.
            compositeDisposable.dispose();
        }
    }
};
