/*
 * An RxJava Action that, when run, posts a finished count-down state (flag true, empty text) to
 * the view model's count-down LiveData.
 */
package app.cloud.livedata;

import com.syrodex.cloud_call.bean.CountDownBean;
import com.syrodex.cloud_call.ui.base.BaseViewModel;

public final class CountDownFinish implements io.reactivex.functions.Action {
    public final BaseViewModel viewModel;

    public CountDownFinish(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(true, ""));
    }
}
