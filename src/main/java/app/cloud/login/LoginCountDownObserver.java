package app.cloud.login;

import com.syrodex.cloud_call.bean.CountDownBean;
import com.syrodex.cloud_call.ui.login.LoginViewModel;

public final class LoginCountDownObserver implements c.a.l.b_2 {
    public final LoginViewModel viewModel;
    public final int startCount;
    public LoginCountDownObserver(LoginViewModel viewModel, int startCount) {
        this.viewModel = viewModel;
        this.startCount = startCount;
    }

    @Override
    public final void a(Object o) {
        Long aLong = (Long) o;
        // Remaining count as text: startCount 60 and value 5 give "55". A null value throws on
        // unboxing.
        viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(false, startCount - aLong + ""));
    }
}
