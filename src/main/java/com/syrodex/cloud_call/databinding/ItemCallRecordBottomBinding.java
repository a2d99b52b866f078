/*
 * Binds the item_call_record_bottom layout, whose root LinearLayout holds a key and a value text
 * view, to final fields. inflate builds the tree and calls bind. bind takes the root itself as
 * llCallRecordRoot, looks up only the two text views and throws with the id name of the first one
 * absent.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class ItemCallRecordBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the very object stored in llCallRecordRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from casting the root rather than from a lookup, so bind never reports it missing; a
   * root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public final LinearLayout llCallRecordRoot;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemCallRecordBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallRecordRoot, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llCallRecordRoot = llCallRecordRoot;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than the parent; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_record_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordBottomBinding bind(@NonNull View rootView) {
    // The root view itself is the llCallRecordRoot layout.
    LinearLayout llCallRecordRoot = (LinearLayout) rootView;

    int id;
    // Only tv_key and tv_value are checked; id is stored before each lookup so a break leaves it
    // naming the absent one, tv_key first.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and llCallRecordRoot are the same view passed twice.
      return new ItemCallRecordBottomBinding((LinearLayout) rootView, llCallRecordRoot, tvKey,
          tvValue);
    }
    // getResourceName yields the package:type/entry name, so a missing tv_value is reported by a
    // name ending in id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
