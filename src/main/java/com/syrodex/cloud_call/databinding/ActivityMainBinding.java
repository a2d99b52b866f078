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
    /**
     * This is the same object as rootView. bind passes the root twice, and no lookup by ID is done
     * for it.
     */
    public final ConstraintLayout rootConstrain;
    public final ViewPager2 viewPager;

    private ActivityMainBinding(ConstraintLayout constraintLayout, MyTabLayout myTabLayout, ConstraintLayout constraintLayout2, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.bottomNavigationBar = myTabLayout;
        this.rootConstrain = constraintLayout2;
        this.viewPager = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Unlike the other bindings, this one casts the root before viewPager is looked up. A root of
     * another type throws ClassCastException even when viewPager is missing.
     */
    public static ActivityMainBinding bind(View view) {
        int i = R.id.bottomNavigationBar;
        MyTabLayout myTabLayout = (MyTabLayout) view.findViewById(R.id.bottomNavigationBar);
        if (myTabLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.viewPager);
            if (viewPager2 != null) {
                return new ActivityMainBinding(constraintLayout, myTabLayout, constraintLayout, viewPager2);
            }
            // i changes only after the viewPager lookup fails, so the message names viewPager
            // rather than bottomNavigationBar.
            i = R.id.viewPager;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
