/*
 * Binds the fragment_call_record layout, a LinearLayout whose tree holds an avatar image, a
 * RecyclerView, a SwipeRefreshLayout and four text views, to typed final fields. Inflating goes
 * through inflate, which creates the tree and passes its root to bind; bind looks each child up by
 * id, stops at the first one it cannot find and throws with that id's name, and otherwise builds
 * the binding. All seven child references are set once in the constructor and never change
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

public final class FragmentCallRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so a different top-level
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView rvCallRecord;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCallRecordName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvRequestStatus;

  /**
   * Private: bind is the single route to an instance, so no field can hold null.
   */
  private FragmentCallRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull RecyclerView rvCallRecord, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvCallRecordName, @NonNull TextView tvEmpty, @NonNull TextView tvOnlineStatus,
      @NonNull TextView tvRequestStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rvCallRecord = rvCallRecord;
    this.swipeLayout = swipeLayout;
    this.tvCallRecordName = tvCallRecordName;
    this.tvEmpty = tvEmpty;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvRequestStatus = tvRequestStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent;
    // when attachToParent is true the root is added by addView instead, and bind still receives
    // the right view.
    View root = inflater.inflate(R.layout.fragment_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // The id is stored before each lookup so that, after a break, it names the view that was
    // absent; because lookups run in field order, an absent avatar is reported ahead of any later
    // absent view.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rv_call_record;
      RecyclerView rvCallRecord = (RecyclerView) rootView.findViewById(id);
      if (rvCallRecord == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_call_record_name;
      TextView tvCallRecordName = (TextView) rootView.findViewById(id);
      if (tvCallRecordName == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = (TextView) rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_request_status;
      TextView tvRequestStatus = (TextView) rootView.findViewById(id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every field passed to the constructor
      // is non-null.
      return new FragmentCallRecordBinding((LinearLayout) rootView, avatar, rvCallRecord,
          swipeLayout, tvCallRecordName, tvEmpty, tvOnlineStatus, tvRequestStatus);
    }
    // getResourceName converts the int id to a readable package:type/entry name, so a missing
    // swipeLayout shows up as a name ending in id/swipeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
