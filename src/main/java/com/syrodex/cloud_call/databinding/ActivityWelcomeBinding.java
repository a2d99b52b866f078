/*
 * Binds the activity_welcome layout, whose only referenced view is the LinearLayout root. inflate
 * creates the tree and optionally adds it to a parent. bind performs no ID lookups, so it cannot
 * raise the missing-view exception the other bindings use.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

import java.util.Objects;

public final class ActivityWelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityWelcomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        // Null parent and nothing attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomeBinding bind(View rootView) {
        // A null rootView fails here with the message "rootView". A non-null root that is not a
        // LinearLayout throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityWelcomeBinding((LinearLayout) rootView);
    }
}
