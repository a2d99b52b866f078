/*
 * Serves as the cancel handler of the logout confirmation popup and resets XPopup's shared primary
 * colour, so that popups shown later do not keep the logout dialog's colour.
 */
package app.ui.main.fragment.listener;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.main.fragment.MyAccountFragment;

public final class ColorResetCallback implements OnCancelListener {
    /**
     * Used only to read the colour resource when the popup is cancelled.
     */
    public final MyAccountFragment fragment;

    public ColorResetCallback(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        // Restores the default colour that LogoutConfirmClickListener overrode before showing the
        // logout dialog.
        XPopup.setPrimaryColor(this.fragment.getResources().getColor(R.color.color_999999));
    }
}
