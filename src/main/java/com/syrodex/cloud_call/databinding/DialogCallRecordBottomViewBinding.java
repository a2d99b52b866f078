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

/**
 * Views of R.layout.dialog_call_record_bottom_view. ivClose, rvCallRecordBottomView, tvName and
 * tvPhone must all exist in the layout.
 */
public final class DialogCallRecordBottomViewBinding implements ViewBinding {
    public final ImageView ivClose;
    public final RecyclerView rvCallRecordBottomView;
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvPhone;

    private DialogCallRecordBottomViewBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.rvCallRecordBottomView = recyclerView;
        this.tvName = textView;
        this.tvPhone = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogCallRecordBottomViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, the inflated view is added to viewGroup as its last child. With z false, the
     * caller must add it. viewGroup may be null only when z is false.
     */
    public static DialogCallRecordBottomViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_call_record_bottom_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks run as iv_close, rv_call_record_bottom_view, tv_name, tv_phone. i tracks the current
     * one, so the error names the first absent view in that order.
     */
    public static DialogCallRecordBottomViewBinding bind(View view) {
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        if (imageView != null) {
            i = R.id.rv_call_record_bottom_view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_call_record_bottom_view);
            if (recyclerView != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) view.findViewById(R.id.tv_name);
                if (textView != null) {
                    i = R.id.tv_phone;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_phone);
                    if (textView2 != null) {
                        // The fields refer to the same view objects found above. No view is
                        // created or copied, and the root cast to LinearLayout happens last.
                        return new DialogCallRecordBottomViewBinding((LinearLayout) view, imageView, recyclerView, textView, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
