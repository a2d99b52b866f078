/*
 * Binds the fragment_my_account layout, a LinearLayout with two images and eight text views, to
 * final fields that callers read directly. Both inflate overloads build the tree and hand its root
 * to bind. bind looks the ten children up by id in declaration order and only then calls the
 * private constructor; the first absent child makes it throw instead. A returned binding therefore
 * always has every field set, and it keeps no state beyond these references.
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

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another top-level type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView tvAccountTop;

  @NonNull
  public final TextView tvChangeSite;

  @NonNull
  public final TextView tvCleanRecord;

  @NonNull
  public final TextView tvLastLoginTime;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneInfo;

  /**
   * Private so callers cannot build a binding with missing views; bind calls it only after ten
   * successful lookups.
   */
  private FragmentMyAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView leftIcon, @NonNull TextView tvAccountTop, @NonNull TextView tvChangeSite,
      @NonNull TextView tvCleanRecord, @NonNull TextView tvLastLoginTime,
      @NonNull TextView tvLogout, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.leftIcon = leftIcon;
    this.tvAccountTop = tvAccountTop;
    this.tvChangeSite = tvChangeSite;
    this.tvCleanRecord = tvCleanRecord;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneInfo = tvPhoneInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, giving a detached root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout's root and not the parent; the
    // parent, if any, only supplies layout params until addView attaches the root on request.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Setting the id before each lookup means a break leaves it pointing at the view that was not
    // found; with lookups in field order, only the first absent view is ever reported.
    missingId: {
      // R.id.avatar is the same constant that FragmentCallRecordBinding looks up, but findViewById
      // searches only this rootView and its descendants, so just this layout's avatar is found.
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tv_account_top;
      TextView tvAccountTop = (TextView) rootView.findViewById(id);
      if (tvAccountTop == null) {
        break missingId;
      }

      id = R.id.tv_change_site;
      TextView tvChangeSite = (TextView) rootView.findViewById(id);
      if (tvChangeSite == null) {
        break missingId;
      }

      id = R.id.tv_clean_record;
      TextView tvCleanRecord = (TextView) rootView.findViewById(id);
      if (tvCleanRecord == null) {
        break missingId;
      }

      id = R.id.tv_last_login_time;
      TextView tvLastLoginTime = (TextView) rootView.findViewById(id);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      TextView tvPhoneInfo = (TextView) rootView.findViewById(id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentMyAccountBinding((LinearLayout) rootView, avatar, leftIcon, tvAccountTop,
          tvChangeSite, tvCleanRecord, tvLastLoginTime, tvLogout, tvName, tvPhone, tvPhoneInfo);
    }
    // getResourceName gives the id's package:type/entry name, so a missing tv_logout is reported
    // by a name ending in id/tv_logout instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
