/*
 * RxJava Consumer for countdown ticks: each Long tick becomes a not-completed CountDownBean
 * holding the remaining count as text, posted to the view model's countdown LiveData.
 */
package app.cloud.login;

import com.syrodex.cloud_call.bean.CountDownBean;
import com.syrodex.cloud_call.ui.login.LoginViewModel;

import io.reactivex.functions.Consumer;

public final class LoginCountDownObserver implements Consumer {
    public final LoginViewModel viewModel;
    public final int startCount;
    public LoginCountDownObserver(LoginViewModel viewModel, int startCount) {
        this.viewModel = viewModel;
        this.startCount = startCount;
    }

    @Override
    public final void accept(Object o) {
        Long tick = (Long) o;
        // The remaining count is startCount minus tick; startCount 60 with tick 5 posts "55".
        viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(false, startCount - tick + ""));
    }
}
