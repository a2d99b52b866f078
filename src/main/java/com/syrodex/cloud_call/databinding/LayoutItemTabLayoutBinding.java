/*
 * Binds the layout_item_tab_layout layout, a FrameLayout root holding an icon and two text views,
 * to final fields. inflate builds the tree and calls bind. bind exposes the root itself as myTab,
 * looks up the three children by id and throws with the name of the first one missing.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class LayoutItemTabLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as myTab.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from the root by a cast rather than a lookup, so it can never be reported missing; a
   * root that is not a FrameLayout fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout myTab;

  @NonNull
  public final ImageView myTabIcon;

  @NonNull
  public final TextView myTabMsg;

  @NonNull
  public final TextView myTabTitle;

  private LayoutItemTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout myTab,
      @NonNull ImageView myTabIcon, @NonNull TextView myTabMsg, @NonNull TextView myTabTitle) {
    this.rootView = rootView;
    this.myTab = myTab;
    this.myTabIcon = myTabIcon;
    this.myTabMsg = myTabMsg;
    this.myTabTitle = myTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root, not the parent; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the myTab layout.
    FrameLayout myTab = (FrameLayout) rootView;

    int id;
    // Three children are checked, with id set before each lookup so that a break leaves it naming
    // the one that was absent, my_tab_icon first.
    missingId: {
      id = R.id.my_tab_icon;
      ImageView myTabIcon = (ImageView) rootView.findViewById(id);
      if (myTabIcon == null) {
        break missingId;
      }

      id = R.id.my_tab_msg;
      TextView myTabMsg = (TextView) rootView.findViewById(id);
      if (myTabMsg == null) {
        break missingId;
      }

      id = R.id.my_tab_title;
      TextView myTabTitle = (TextView) rootView.findViewById(id);
      if (myTabTitle == null) {
        break missingId;
      }

      // rootView and myTab are the same view, passed twice.
      return new LayoutItemTabLayoutBinding((FrameLayout) rootView, myTab, myTabIcon, myTabMsg,
          myTabTitle);
    }
    // getResourceName yields the package:type/entry name, so a missing my_tab_msg is reported by a
    // name ending in id/my_tab_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
