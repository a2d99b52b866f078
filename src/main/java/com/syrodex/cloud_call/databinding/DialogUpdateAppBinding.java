/*
 * Wraps the dialog_update_app layout so callers reach its ten named child views through final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor. A binding is therefore either complete, with every field non-null, or never
 * created, because the first absent view ends the call with an exception naming its id. getRoot
 * hands back the top of the tree, for example to use as the dialog's content.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the root to
   * ConstraintLayout, so a layout with any other top-level type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final LinearLayout llPbDownload;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvPbDownloadEnd;

  @NonNull
  public final TextView tvPbDownloadStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after each of the ten references has been
   * checked for null.
   */
  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivClose, @NonNull ImageView ivHeaderBg,
      @NonNull LinearLayout llPbDownload, @NonNull ProgressBar pbDownload,
      @NonNull TextView textView4, @NonNull TextView tvPbDownloadEnd,
      @NonNull TextView tvPbDownloadStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivHeaderBg = ivHeaderBg;
    this.llPbDownload = llPbDownload;
    this.pbDownload = pbDownload;
    this.textView4 = textView4;
    this.tvPbDownloadEnd = tvPbDownloadEnd;
    this.tvPbDownloadStart = tvPbDownloadStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because with true
    // LayoutInflater would return the parent instead of the layout's own top view; the parent
    // still supplies layout params, and attaching is done separately below so bind always receives
    // the right root.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Each step stores the id before its lookup, so after a break the variable holds exactly the
    // view that was not found; since lookups follow field order, if both btn_cancel and tv_title
    // are absent only btn_cancel is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = (ImageView) rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.ll_pb_download;
      LinearLayout llPbDownload = (LinearLayout) rootView.findViewById(id);
      if (llPbDownload == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = (ProgressBar) rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_pb_download_end;
      TextView tvPbDownloadEnd = (TextView) rootView.findViewById(id);
      if (tvPbDownloadEnd == null) {
        break missingId;
      }

      id = R.id.tv_pb_download_start;
      TextView tvPbDownloadStart = (TextView) rootView.findViewById(id);
      if (tvPbDownloadStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; findViewById also searches nested
      // children, so a view may sit at any depth under the root.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, ivClose,
          ivHeaderBg, llPbDownload, pbDownload, textView4, tvPbDownloadEnd, tvPbDownloadStart,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // btn_confirm is reported with a name ending in id/btn_confirm rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
