/*
 * Opens the site-selection screen when the account fragment's site entry is clicked, passing the
 * fragment's context and the default login token.
 */
package app.ui.main.fragment.listener;

import android.view.View;

import com.syrodex.cloud_call.ui.main.fragment.MyAccountFragment;
import com.syrodex.cloud_call.ui.site.SelectSiteActivity;
import com.syrodex.cloud_call.util.SystemConst;

public final class AccountSiteClickListener implements View.OnClickListener {
    public final MyAccountFragment fragment;

    public AccountSiteClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The token is fetched from SystemConst on every click rather than once when the listener
        // is built.
        SelectSiteActivity.show(this.fragment.mContext, SystemConst.getDefaultLoginToken());
    }
}
