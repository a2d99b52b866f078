/*
 * Shows the sites available for a token and passes the picked site on to the user-info step. show
 * starts the screen with the token as an extra, and init reads it back, binds SiteBeans rows to
 * SelectSiteItemAdapter, requests the list through the view model and observes the selection
 * LiveData with UserInfoResponseHandler. viewClickListener observes the site list LiveData with
 * SiteListResponseHandler and makes the back button close the screen.
 */
package com.syrodex.cloud_call.ui.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.site.listener.SiteItemClickListener;
import app.ui.site.listener.SiteListResponseHandler;
import app.ui.site.listener.UserInfoResponseHandler;

import com.syrodex.cloud_call.adapter.BinderAdapter;
import com.syrodex.cloud_call.adapter.SelectSiteItemAdapter;
import com.syrodex.cloud_call.bean.SiteBeans;
import com.syrodex.cloud_call.databinding.ActivitySelectSiteBinding;
import com.syrodex.cloud_call.ui.base.BaseActivity;

import java.util.HashMap;

public class SelectSiteActivity extends BaseActivity<SelectSiteViewModel, ActivitySelectSiteBinding> {
    /**
     * Public so SiteListCallback can hand the loaded sites to it.
     */
    public BinderAdapter adapter;
    public String token;

    /**
     * The extra key "token" must match the one init reads, or the request goes out with a null
     * token.
     */
    public static void show(Context context, String token) {
        Intent intent = new Intent(context, SelectSiteActivity.class);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    public ActivitySelectSiteBinding getViewBinding() {
        return ActivitySelectSiteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
            Bundle bundle = getIntent().getExtras();
            // Without extras the token stays null and is still put into the request parameters.
            if (null != bundle) {
                token = bundle.getString("token");
            }
        binding.rvSite.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BinderAdapter();
        adapter.addItemBinder(SiteBeans.class, new SelectSiteItemAdapter());
        binding.rvSite.setAdapter(adapter);
        //获取站点名称信息
        HashMap<String, Object> params = new HashMap<>();
            params.put("token", token);
        // The response lands in the site LiveData; if it comes before viewClickListener attaches
        // its observer, LiveData still delivers the latest value once that observer is active.
        mViewModel.getSite(params);
        adapter.setOnItemClickListener(new SiteItemClickListener(this));
        mViewModel.getSelectSiteLiveData().observe(this,new UserInfoResponseHandler(this));

    }

    @Override
    public void viewClickListener() {
        mViewModel.getSiteLiveData().observe(this,new SiteListResponseHandler(this));
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
