/*
 * An RxJava Consumer that turns each tick into the remaining seconds and posts it, marked
 * unfinished, to the view model's count-down LiveData.
 */
package app.cloud.livedata;

import com.syrodex.cloud_call.bean.CountDownBean;
import com.syrodex.cloud_call.ui.base.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class CountDownUpdate implements Consumer {
    public final BaseViewModel viewModel;
    public final int totalSeconds;

    public CountDownUpdate(BaseViewModel viewModel, int totalSeconds) {
        this.viewModel = viewModel;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final void accept(Object obj) {
        // The item must be a Long or the cast throws; with totalSeconds 60 and tick 5 the posted
        // text is "55".
        Long tick = (Long) obj;
        viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(false, "" + (totalSeconds - tick)));
    }
}
