package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

import java.util.Objects;

/**
 * Binding for R.layout.activity_welcome. It exposes no child views, only the root.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityWelcomeBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_welcome, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityWelcomeBinding bind(View view) {
        // A null view fails here with the message "rootView". A non-null root that is not a
        // LinearLayout throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new ActivityWelcomeBinding((LinearLayout) view);
    }
}
