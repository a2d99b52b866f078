package com.syrodex.cloud_call.adapter;

import a.a.a.a.a.c.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrodex.cloud_call.bean.SiteBeans;
import com.syrodex.cloud_call.databinding.ItemSelectSiteBinding;
import com.syrodex.cloud_call.util.SystemConst;

public class SelectSiteItemAdapter extends b_2<SiteBeans, ItemSelectSiteBinding> {

    @Override
    public void convert(b_2.a_2<ItemSelectSiteBinding> holder, SiteBeans siteBeans) {
        holder.a.tvSiteName.setText(siteBeans.getSiteName());
        holder.a.tvSiteHost.setText(siteBeans.getHost());
        holder.a.tvSiteNickName.setText(siteBeans.getUsername());
        // siteId must be a numeric string, or parseInt throws NumberFormatException. Only the row
        // matching SystemConst.getSiteId() shows the tick; GONE frees its space on every other
        // row.
        holder.a.ivSelect.setVisibility(Integer.parseInt(siteBeans.getSiteId()) == SystemConst.getSiteId() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemSelectSiteBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup group, int i) {
        return ItemSelectSiteBinding.inflate(inflater, group, false);
    }

}
