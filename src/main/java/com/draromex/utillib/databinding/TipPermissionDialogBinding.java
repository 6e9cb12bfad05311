/*
 * Holds the permission dialog layout's views: a LinearLayoutCompat root containing a RecyclerView
 * and two text views. inflate builds the layout and hands it to bind. bind looks up rv_permission,
 * tv_cancel and tv_commit in that order and throws NullPointerException naming the first missing
 * id, so a successful bind leaves all three fields non-null.
 */
package com.draromex.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.utillib.R;

/**
 * View binding for R.layout.tip_permission_dialog: holds the root, the permission list and the
 * two button text views.
 */
public final class TipPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvCommit;

  private TipPermissionDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPermission, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvCommit) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TipPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tip_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return. Since id is set before each
    // lookup, a missing rv_permission makes the message name rv_permission, and tv_cancel is never
    // looked up.
    missingId: {
      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      MaterialTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new TipPermissionDialogBinding((LinearLayoutCompat) rootView, rvPermission, tvCancel,
          tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
