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

    private ActivityCleanRecordBinding(LinearLayout rootView, TextView tvAllFileSize, ImageView tvBack, TextView tvCleanSevenDay) {
        this.rootView = rootView;
        this.tvAllFileSize = tvAllFileSize;
        this.tvBack = tvBack;
        this.tvCleanSevenDay = tvCleanSevenDay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCleanRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false. Passing parent still lets its layout
     * params reach the root. When attachToParent is true, parent must be non-null or addView
     * throws.
     */
    public static ActivityCleanRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_clean_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCleanRecordBinding bind(View rootView) {
        // id always holds the ID being looked up, so the exception names the first missing view in
        // this order.
        int id = R.id.tv_all_file_size;
        TextView tvAllFileSize = (TextView) rootView.findViewById(R.id.tv_all_file_size);
        if (tvAllFileSize != null) {
            id = R.id.tv_back;
            ImageView tvBack = (ImageView) rootView.findViewById(R.id.tv_back);
            if (tvBack != null) {
                id = R.id.tv_clean_seven_day;
                TextView tvCleanSevenDay = (TextView) rootView.findViewById(R.id.tv_clean_seven_day);
                if (tvCleanSevenDay != null) {
                    return new ActivityCleanRecordBinding((LinearLayout) rootView, tvAllFileSize, tvBack, tvCleanSevenDay);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
