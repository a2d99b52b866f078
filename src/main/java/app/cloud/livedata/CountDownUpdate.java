package app.cloud.livedata;

import com.syrodex.cloud_call.bean.CountDownBean;
import com.syrodex.cloud_call.ui.base.BaseViewModel;

public final class CountDownUpdate implements c.a.l.b_2 {
    public final BaseViewModel viewModel;
    public final int totalSeconds;

    public CountDownUpdate(BaseViewModel baseViewModel, int totalSeconds) {
        this.viewModel = baseViewModel;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final void a(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        int total = this.totalSeconds;
        Long tick = (Long) obj;
        // The remaining time is total minus tick, posted as text: a total of 60 with tick 5 gives
        // "55". A tick past the total gives a negative number.
        baseViewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(false, "" + (((long) total) - tick.longValue())));
    }
}
