/*
 * Binds the dialog_call_record_bottom_view layout, a LinearLayout root with an ImageView, a
 * RecyclerView and two TextViews. inflate creates the tree without attaching it, optionally adds
 * it to parent, and passes the root to bind. bind resolves the four views by ID and returns an
 * instance only when all are found. Callers then use the public final fields and getRoot().
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class DialogCallRecordBottomViewBinding implements ViewBinding {
    /**
     * The view fields are set once in the private constructor, which only bind calls after every
     * lookup succeeded, so none is null on a returned instance.
     */
    public final ImageView ivClose;
    public final RecyclerView rvCallRecordBottomView;
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvPhone;

    private DialogCallRecordBottomViewBinding(LinearLayout rootView, ImageView ivClose, RecyclerView rvCallRecordBottomView, TextView tvName, TextView tvPhone) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvCallRecordBottomView = rvCallRecordBottomView;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogCallRecordBottomViewBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the inflated view is added to parent as its last child. With
     * attachToParent false, the caller must add it. parent may be null only when attachToParent
     * is false.
     */
    public static DialogCallRecordBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_call_record_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run as iv_close, rv_call_record_bottom_view, tv_name, tv_phone. id tracks the current
     * one, so the error names the first absent view in that order.
     */
    public static DialogCallRecordBottomViewBinding bind(View rootView) {
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        if (ivClose != null) {
            id = R.id.rv_call_record_bottom_view;
            RecyclerView rvCallRecordBottomView = (RecyclerView) rootView.findViewById(R.id.rv_call_record_bottom_view);
            if (rvCallRecordBottomView != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                if (tvName != null) {
                    id = R.id.tv_phone;
                    TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
                    if (tvPhone != null) {
                        // The root cast is unchecked; a root that is not a LinearLayout throws
                        // ClassCastException here, after all four lookups pass.
                        return new DialogCallRecordBottomViewBinding((LinearLayout) rootView, ivClose, rvCallRecordBottomView, tvName, tvPhone);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The failure type is NullPointerException, not a dedicated exception, so callers handling
        // a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
