package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

/**
 * Holds the views of R.layout.activity_clean_record. Every field is non-null once built, because
 * bind throws before reaching the constructor if any view is missing.
 */
public final class ActivityCleanRecordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvAllFileSize;
    public final ImageView tvBack;
    public final TextView tvCleanSevenDay;

    private ActivityCleanRecordBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = linearLayout;
        this.tvAllFileSize = textView;
        this.tvBack = imageView;
        this.tvCleanSevenDay = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCleanRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false. Passing viewGroup still lets its layout
     * params reach the root. When z is true, viewGroup must be non-null or addView throws.
     */
    public static ActivityCleanRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_clean_record, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCleanRecordBinding bind(View view) {
        // i always holds the ID being looked up, so the exception names the first missing view in
        // this order.
        int i = R.id.tv_all_file_size;
        TextView textView = (TextView) view.findViewById(R.id.tv_all_file_size);
        if (textView != null) {
            i = R.id.tv_back;
            ImageView imageView = (ImageView) view.findViewById(R.id.tv_back);
            if (imageView != null) {
                i = R.id.tv_clean_seven_day;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_clean_seven_day);
                if (textView2 != null) {
                    return new ActivityCleanRecordBinding((LinearLayout) view, textView, imageView, textView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
