/*
 * Binds the item_call_record layout, a LinearLayout with one image and four text views, to final
 * fields so the rows that use it need no repeated lookups. inflate creates the tree and passes its
 * root to bind. bind resolves the five children by id in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class ItemCallRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so any other top-level type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallInOut;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvHeadPersonalContract;

  /**
   * Private: only bind creates instances, and only after all five lookups succeeded.
   */
  private ItemCallRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallInOut,
      @NonNull TextView tvCallStatus, @NonNull TextView tvCallTime,
      @NonNull TextView tvCompanyName, @NonNull TextView tvHeadPersonalContract) {
    this.rootView = rootView;
    this.ivCallInOut = ivCallInOut;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTime = tvCallTime;
    this.tvCompanyName = tvCompanyName;
    this.tvHeadPersonalContract = tvHeadPersonalContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root even when a parent is given;
    // that parent only provides layout params, so a caller can pass a parent with false and leave
    // adding the view to other code, while true makes addView attach it here.
    View root = inflater.inflate(R.layout.item_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // The id is set before each lookup so that, after a break, it names the absent view;
    // iv_call_in_out is checked first, so it is reported ahead of any later absent view.
    missingId: {
      id = R.id.iv_call_in_out;
      ImageView ivCallInOut = (ImageView) rootView.findViewById(id);
      if (ivCallInOut == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = (TextView) rootView.findViewById(id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = (TextView) rootView.findViewById(id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_head_personal_contract;
      TextView tvHeadPersonalContract = (TextView) rootView.findViewById(id);
      if (tvHeadPersonalContract == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new ItemCallRecordBinding((LinearLayout) rootView, ivCallInOut, tvCallStatus,
          tvCallTime, tvCompanyName, tvHeadPersonalContract);
    }
    // getResourceName converts the id to its package:type/entry name, so a missing tv_call_time
    // appears as a name ending in id/tv_call_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
