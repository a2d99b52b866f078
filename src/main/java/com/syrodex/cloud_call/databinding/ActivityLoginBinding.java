package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

/**
 * Binding for R.layout.activity_login. bind returns only when both et_phone and tv_get_code are
 * found.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final EditText etPhone;
    private final LinearLayout rootView;
    public final TextView tvGetCode;

    private ActivityLoginBinding(LinearLayout linearLayout, EditText editText, TextView textView) {
        this.rootView = linearLayout;
        this.etPhone = editText;
        this.tvGetCode = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLoginBinding bind(View view) {
        int i = R.id.et_phone;
        EditText editText = (EditText) view.findViewById(R.id.et_phone);
        if (editText != null) {
            i = R.id.tv_get_code;
            TextView textView = (TextView) view.findViewById(R.id.tv_get_code);
            if (textView != null) {
                return new ActivityLoginBinding((LinearLayout) view, editText, textView);
            }
        }
        // Reached only when a view is missing. i still holds that view's ID, so the message reads
        // like "Missing required view with ID: package:id/tv_get_code".
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
