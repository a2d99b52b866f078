/*
 * Binds the activity_select_site layout, a LinearLayout root with a RecyclerView and an ImageView.
 * inflate creates the tree, attaches it to parent on request and hands the root to bind. bind
 * finds rv_site, then tv_back, and throws with the first missing ID's name if either is absent.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class ActivitySelectSiteBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvSite;
    public final ImageView tvBack;

    private ActivitySelectSiteBinding(LinearLayout rootView, RecyclerView rvSite, ImageView tvBack) {
        this.rootView = rootView;
        this.rvSite = rvSite;
        this.tvBack = tvBack;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectSiteBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, and the view is added to parent
     * afterwards only when attachToParent is true. A null parent is therefore allowed only with
     * attachToParent false.
     */
    public static ActivitySelectSiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectSiteBinding bind(View rootView) {
        // id starts on rv_site, so if both views are missing, the message names rv_site.
        int id = R.id.rv_site;
        RecyclerView rvSite = (RecyclerView) rootView.findViewById(R.id.rv_site);
        if (rvSite != null) {
            id = R.id.tv_back;
            ImageView tvBack = (ImageView) rootView.findViewById(R.id.tv_back);
            if (tvBack != null) {
                // The cast to LinearLayout is unchecked and runs only after both lookups succeed.
                return new ActivitySelectSiteBinding((LinearLayout) rootView, rvSite, tvBack);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Any missing view ends in this NullPointerException, whose message ends with the resource
        // name of the ID held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
