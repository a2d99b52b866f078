package app.ui.main.fragment.listener;

import a.j.b.g.a_2;

import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.main.fragment.MyAccountFragment;

public final class ColorResetCallback implements a_2 {
    public final MyAccountFragment fragment;

    public ColorResetCallback(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // Restores the default colour that LogoutConfirmClickListener overrode before showing the
        // logout dialog.
        a.j.b.b_2.a = this.fragment.getResources().getColor(R.color.color_999999);
    }
}
