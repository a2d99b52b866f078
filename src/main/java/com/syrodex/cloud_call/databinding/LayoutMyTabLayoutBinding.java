/*
 * Binds the layout_my_tab_layout layout, whose root LinearLayout is exposed both through getRoot
 * and as myTabLayout. It has no child lookups, so bind can fail only on a null root or a root of
 * another type.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class LayoutMyTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout myTabLayout;

  private LayoutMyTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myTabLayout) {
    this.rootView = rootView;
    this.myTabLayout = myTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent;
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.layout_my_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTabLayoutBinding bind(@NonNull View rootView) {
    // Called directly, bind checks its argument here and throws a NullPointerException whose
    // message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout myTabLayout = (LinearLayout) rootView;

    return new LayoutMyTabLayoutBinding((LinearLayout) rootView, myTabLayout);
  }
}
