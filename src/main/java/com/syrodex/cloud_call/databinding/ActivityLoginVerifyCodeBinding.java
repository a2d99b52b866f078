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
 * Views of R.layout.activity_login_verify_code. Each binding looks its views up inside its own
 * root, so tvGetCode here is not the view held by ActivityLoginBinding.
 */
public final class ActivityLoginVerifyCodeBinding implements ViewBinding {
    public final EditText etVerifyCode;
    private final LinearLayout rootView;
    public final TextView tvGetCode;
    public final TextView tvLogin;
    public final TextView tvShowPhone;

    private ActivityLoginVerifyCodeBinding(LinearLayout linearLayout, EditText editText, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.etVerifyCode = editText;
        this.tvGetCode = textView;
        this.tvLogin = textView2;
        this.tvShowPhone = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginVerifyCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginVerifyCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_login_verify_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run as et_verify_code, tv_get_code, tv_login, tv_show_phone. i is set before each,
     * so if tv_login and tv_show_phone are both missing, the error names tv_login.
     */
    public static ActivityLoginVerifyCodeBinding bind(View view) {
        int i = R.id.et_verify_code;
        EditText editText = (EditText) view.findViewById(R.id.et_verify_code);
        if (editText != null) {
            i = R.id.tv_get_code;
            TextView textView = (TextView) view.findViewById(R.id.tv_get_code);
            if (textView != null) {
                i = R.id.tv_login;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_login);
                if (textView2 != null) {
                    i = R.id.tv_show_phone;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_show_phone);
                    if (textView3 != null) {
                        // The root cast happens only after all four children are found. A root
                        // that is not a LinearLayout throws ClassCastException here.
                        return new ActivityLoginVerifyCodeBinding((LinearLayout) view, editText, textView, textView2, textView3);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
