/*
 * Binds the activity_main layout, a ConstraintLayout root holding a MyTabLayout and a ViewPager2.
 * bind looks up the tab layout and the pager by ID and builds an instance that stores the root
 * twice, as rootView and as rootConstrain. inflate only creates the tree and optionally adds it to
 * a parent before calling bind.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.widget.tablayout.MyTabLayout;

public final class ActivityMainBinding implements ViewBinding {
    public final MyTabLayout bottomNavigationBar;
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootConstrain;
    public final ViewPager2 viewPager;

    private ActivityMainBinding(ConstraintLayout rootView, MyTabLayout bottomNavigationBar, ConstraintLayout rootConstrain, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigationBar = bottomNavigationBar;
        this.rootConstrain = rootConstrain;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout root; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.bottomNavigationBar;
        MyTabLayout bottomNavigationBar = (MyTabLayout) rootView.findViewById(R.id.bottomNavigationBar);
        if (bottomNavigationBar != null) {
            // rootConstrain is the root itself, cast rather than found by ID. A root of another
            // type therefore throws ClassCastException here, before the pager lookup, instead of
            // the missing-view exception.
            ConstraintLayout rootConstrain = (ConstraintLayout) rootView;
            ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.viewPager);
            if (viewPager != null) {
                // The same object goes in as both rootView and rootConstrain, so getRoot() and
                // rootConstrain always refer to one view.
                return new ActivityMainBinding(rootConstrain, bottomNavigationBar, rootConstrain, viewPager);
            }
            // id changes only after the viewPager lookup fails, so the message names viewPager
            // rather than bottomNavigationBar.
            id = R.id.viewPager;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
