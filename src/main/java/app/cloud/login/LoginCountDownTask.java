/*
 * RxJava Action run when the countdown ends: it posts a completed CountDownBean with empty text to
 * the view model's countdown LiveData.
 */
package app.cloud.login;

import com.syrodex.cloud_call.bean.CountDownBean;
import com.syrodex.cloud_call.ui.login.LoginViewModel;

public final class LoginCountDownTask implements io.reactivex.functions.Action {
    public final LoginViewModel viewModel;
    public LoginCountDownTask(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(true, ""));
    }
}
