/*
 * Binds the activity_login_verify_code layout. inflate creates the view tree without attaching it,
 * adds it to the parent on request and passes its root to bind. bind resolves the code field and
 * three text views by ID in a fixed order. It returns an instance holding them only when all four
 * are found, and otherwise throws with the name of the first missing ID.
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

public final class ActivityLoginVerifyCodeBinding implements ViewBinding {
    public final EditText etVerifyCode;
    private final LinearLayout rootView;
    public final TextView tvGetCode;
    public final TextView tvLogin;
    public final TextView tvShowPhone;

    /**
     * Private, so bind is the only way to build an instance, and every field it sets is non-null
     * on a returned object.
     */
    private ActivityLoginVerifyCodeBinding(LinearLayout rootView, EditText etVerifyCode, TextView tvGetCode, TextView tvLogin, TextView tvShowPhone) {
        this.rootView = rootView;
        this.etVerifyCode = etVerifyCode;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvShowPhone = tvShowPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginVerifyCodeBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching: the caller receives a detached root and must place it
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_verify_code, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run as et_verify_code, tv_get_code, tv_login, tv_show_phone. id is set before each,
     * so if tv_login and tv_show_phone are both missing, the error names tv_login.
     */
    public static ActivityLoginVerifyCodeBinding bind(View rootView) {
        int id = R.id.et_verify_code;
        EditText etVerifyCode = (EditText) rootView.findViewById(R.id.et_verify_code);
        if (etVerifyCode != null) {
            id = R.id.tv_get_code;
            TextView tvGetCode = (TextView) rootView.findViewById(R.id.tv_get_code);
            if (tvGetCode != null) {
                id = R.id.tv_login;
                TextView tvLogin = (TextView) rootView.findViewById(R.id.tv_login);
                if (tvLogin != null) {
                    id = R.id.tv_show_phone;
                    TextView tvShowPhone = (TextView) rootView.findViewById(R.id.tv_show_phone);
                    if (tvShowPhone != null) {
                        // The cast to LinearLayout is unchecked and runs only after all four
                        // lookups succeed, so a root of another type throws ClassCastException
                        // here instead of the missing-view exception.
                        return new ActivityLoginVerifyCodeBinding((LinearLayout) rootView, etVerifyCode, tvGetCode, tvLogin, tvShowPhone);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
