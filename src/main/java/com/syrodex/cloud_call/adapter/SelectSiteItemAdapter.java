/*
 * Fills one row of the site picker with the site's name, host and username. The check mark shows
 * only on the row whose id equals SystemConst.getSiteId().
 */
package com.syrodex.cloud_call.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.syrodex.cloud_call.bean.SiteBeans;
import com.syrodex.cloud_call.databinding.ItemSelectSiteBinding;
import com.syrodex.cloud_call.util.SystemConst;

public class SelectSiteItemAdapter extends QuickViewBindingItemBinder<SiteBeans, ItemSelectSiteBinding> {

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemSelectSiteBinding> holder, SiteBeans siteBeans) {
        holder.getViewBinding().tvSiteName.setText(siteBeans.getSiteName());
        holder.getViewBinding().tvSiteHost.setText(siteBeans.getHost());
        holder.getViewBinding().tvSiteNickName.setText(siteBeans.getUsername());
        // The String id is parsed on every bind, so a non-numeric or empty id throws
        // NumberFormatException. Visibility is set in both outcomes, so a recycled row never keeps
        // a stale check mark.
        holder.getViewBinding().ivSelect.setVisibility(Integer.parseInt(siteBeans.getSiteId()) == SystemConst.getSiteId() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemSelectSiteBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup group, int viewType) {
        return ItemSelectSiteBinding.inflate(inflater, group, false);
    }

}
