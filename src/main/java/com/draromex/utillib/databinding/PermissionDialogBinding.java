/*
 * Inflates the permission_dialog layout and finds its permission list and title by id, so the
 * dialog can fill the RecyclerView and set the heading through fields. bind throws a
 * NullPointerException with the resource name of the first required view it cannot find.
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

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final MaterialTextView tvTitle;

  private PermissionDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPermission, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so bind always receives the layout root.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports that view. If rv_permission is missing,
    // the message ends in id/rv_permission and the title is never searched.
    missingId: {
      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat, or this cast throws.
      return new PermissionDialogBinding((LinearLayoutCompat) rootView, rvPermission, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
