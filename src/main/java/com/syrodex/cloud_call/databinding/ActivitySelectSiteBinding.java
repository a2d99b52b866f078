package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

/**
 * Views of R.layout.activity_select_site. rvSite and tvBack are both required.
 */
public final class ActivitySelectSiteBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvSite;
    public final ImageView tvBack;

    private ActivitySelectSiteBinding(LinearLayout linearLayout, RecyclerView recyclerView, ImageView imageView) {
        this.rootView = linearLayout;
        this.rvSite = recyclerView;
        this.tvBack = imageView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectSiteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, and the view is added to viewGroup
     * afterwards only when z is true. A null viewGroup is therefore allowed only with z false.
     */
    public static ActivitySelectSiteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_select_site, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySelectSiteBinding bind(View view) {
        int i = R.id.rv_site;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_site);
        if (recyclerView != null) {
            i = R.id.tv_back;
            ImageView imageView = (ImageView) view.findViewById(R.id.tv_back);
            if (imageView != null) {
                // The root must be a LinearLayout. The cast runs only after both children are
                // found.
                return new ActivitySelectSiteBinding((LinearLayout) view, recyclerView, imageView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
