/*
 * Handles taps on the site list in SelectSiteActivity. It stores the tapped site's id and user id
 * in SystemConst, then asks the activity's view model to select that site using the login token,
 * site id and user id.
 */
package app.ui.site.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrodex.cloud_call.bean.SiteBeans;
import com.syrodex.cloud_call.ui.site.SelectSiteActivity;
import com.syrodex.cloud_call.util.SystemConst;

import java.util.ArrayList;
import java.util.HashMap;

public final class SiteItemClickListener implements OnItemClickListener {
    public final SelectSiteActivity activity;

    public SiteItemClickListener(SelectSiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList arrayList = (ArrayList) adapter.getData();
        // A null or empty data list is ignored, and position is assumed to be within the list.
        if (arrayList != null && arrayList.size() > 0) {
            // getSiteId yields a string; parseInt throws NumberFormatException if it is not a
            // decimal integer, and because this happens first, nothing is stored in that case.
            SystemConst.setSiteId(Integer.parseInt(((SiteBeans) arrayList.get(position)).getSiteId()));
            SystemConst.setUserId(((SiteBeans) arrayList.get(position)).getUserId());
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("token", SystemConst.getDefaultLoginToken());
            // The request keeps site_id as the original string, while SystemConst receives the
            // parsed int.
            hashMap.put("site_id", ((SiteBeans) arrayList.get(position)).getSiteId());
            hashMap.put("user_id", ((SiteBeans) arrayList.get(position)).getUserId());
            activity.mViewModel.selectSite(hashMap);
        }
    }
}
