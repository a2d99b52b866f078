/*
 * Wraps the activity_login layout. inflate builds the view tree and hands its root to bind. bind
 * looks up the phone EditText and the get-code TextView by ID and keeps them in final fields,
 * which callers read directly while passing getRoot() to whatever shows the screen.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class ActivityLoginBinding implements ViewBinding {
    public final EditText etPhone;
    private final LinearLayout rootView;
    public final TextView tvGetCode;

    private ActivityLoginBinding(LinearLayout rootView, EditText etPhone, TextView tvGetCode) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.tvGetCode = tvGetCode;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than
        // parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id = R.id.et_phone;
        EditText etPhone = (EditText) rootView.findViewById(R.id.et_phone);
        if (etPhone != null) {
            id = R.id.tv_get_code;
            TextView tvGetCode = (TextView) rootView.findViewById(R.id.tv_get_code);
            if (tvGetCode != null) {
                // The root is cast without a check, so a layout whose top view is not a
                // LinearLayout throws ClassCastException here, after both lookups pass.
                return new ActivityLoginBinding((LinearLayout) rootView, etPhone, tvGetCode);
            }
        }
        // Reached only when a view is missing. id still holds that view's ID, so the message reads
        // like "Missing required view with ID: package:id/tv_get_code".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
