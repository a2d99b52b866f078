/*
 * Builds and shows a modal logout confirmation popup from the account fragment. XPopup's global
 * primary colour is set to color_E84C3D first. Confirm is handled by LogoutEventCallback, which
 * posts a LogoutEvent, and cancel by a ColorResetCallback tied to the fragment. The popup view is
 * handed to the fragment through setConfirmPopupView before show() is called.
 */
package app.ui.main.fragment.listener;

import android.content.Context;
import android.view.View;

import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.main.fragment.MyAccountFragment;
import com.syrodex.cloud_call.util.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;

public final class LogoutConfirmClickListener implements View.OnClickListener {
    public final MyAccountFragment fragment;

    public LogoutConfirmClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // popup colour while the logout dialog is shown; reset on cancel
        XPopup.setPrimaryColor(fragment.getResources().getColor(R.color.color_E84C3D));
        Context context = fragment.getContext();
        PopupInfo popupInfo = new PopupInfo();
        // With both flags off, neither the back key nor an outside tap closes the dialog, so the
        // user must press one of its buttons.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;
        // The corner radius is 8dp converted to pixels for the device density, so a density of 3
        // gives 24px.
        popupInfo.borderRadius = DensityUtil.dp2px(fragment.getContext(), 8.0f);
        ColorResetCallback colorResetCallback = new ColorResetCallback(this.fragment);
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(context, 0);
        confirmPopupView.setTitleContent("提示", "是否退出登录", null);
        confirmPopupView.setCancelText("取消");
        confirmPopupView.setConfirmText("退出");
        // The first argument runs on confirm and the second on cancel.
        confirmPopupView.setListener(LogoutEventCallback.INSTANCE, colorResetCallback);
        confirmPopupView.isHideCancel = false;
        confirmPopupView.popupInfo = popupInfo;
        this.fragment.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }
}
