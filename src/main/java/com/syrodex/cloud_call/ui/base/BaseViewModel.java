package com.syrodex.cloud_call.ui.base;

import app.cloud.livedata.CountDownUpdate;
import app.cloud.livedata.CountDownFinish;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import c.a.d_2;
import c.a.j.a_2;

import com.syrodex.cloud_call.bean.CountDownBean;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Owns one composite and shares it with the repository, so onCleared stops every countDown and
 * every repository request made with isCancleNet.
 */
public abstract class BaseViewModel<T extends BaseModel> extends AndroidViewModel{
    private T repository;
    private MutableLiveData<CountDownBean> mCountDownLivaData;
    public a_2 compositeDisposable;

    public BaseViewModel(Application application) {
        super(application);
        // Must run before setCompositeDisposable below, which dereferences repository.
        createRepository();
        compositeDisposable = new a_2();
        repository.setCompositeDisposable(compositeDisposable);
    }

    public void createRepository() {
        if (repository == null) {
            // The cast is unchecked, so T must accept a RepositoryImpl. Otherwise the failure
            // shows up where a caller uses getRepository as T.
            repository = (T) new RepositoryImpl();
        }
    }

    public MutableLiveData<CountDownBean> getCountDownLivaData() {
        // Created once; later calls return the same instance, so observers stay attached.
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
        int recLen = seconds;
        c.a.l.b_2<Object> emptyConsumer = c.a.m.b.a_2.c_4;
        io.reactivex.functions.Action emptyAction = c.a.m.b.a_2.b;
        Disposable disposable = d_2.g(0L, recLen+1, 0L, 1L, TimeUnit.SECONDS)
                .h(c.a.i.a.a_2.a())
                .e(new CountDownUpdate(this, seconds), emptyConsumer, emptyAction, emptyAction)
                .e(emptyConsumer, emptyConsumer, new CountDownFinish(this), emptyAction)
                .i(emptyConsumer, c.a.m.b.a_2.d, emptyAction, emptyConsumer);
        // Added to the composite so onCleared stops it. It is also returned so a caller can stop
        // it sooner.
        compositeDisposable.d(disposable);
        return disposable;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        //释放所有的disposable
        if(compositeDisposable!=null){
            compositeDisposable.b();
        }
    }
};
