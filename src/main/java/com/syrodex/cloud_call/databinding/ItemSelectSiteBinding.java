/*
 * Binds the item_select_site layout, a RelativeLayout with a select icon and three text views, to
 * final fields. inflate creates the tree and passes its root to bind. bind finds the four children
 * by id in a fixed order and either builds the binding or throws with the name of the first id it
 * could not find, so a returned binding never holds a null field.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class ItemSelectSiteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so another top-level type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSiteHost;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSiteNickName;

  /**
   * Private so instances come only from bind, after four successful lookups.
   */
  private ItemSelectSiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvSiteHost, @NonNull TextView tvSiteName, @NonNull TextView tvSiteNickName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvSiteHost = tvSiteHost;
    this.tvSiteName = tvSiteName;
    this.tvSiteNickName = tvSiteNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false: the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent; the
    // parent, if given, only supplies layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Setting the id before each lookup means a break leaves it naming the view that was absent;
    // iv_select is checked first, so it is reported ahead of any later absent view.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_site_host;
      TextView tvSiteHost = (TextView) rootView.findViewById(id);
      if (tvSiteHost == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = (TextView) rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_site_nick_name;
      TextView tvSiteNickName = (TextView) rootView.findViewById(id);
      if (tvSiteNickName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemSelectSiteBinding((RelativeLayout) rootView, ivSelect, tvSiteHost, tvSiteName,
          tvSiteNickName);
    }
    // getResourceName converts the int id into a package:type/entry name, so a missing
    // tv_site_host reads as a name ending in id/tv_site_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
