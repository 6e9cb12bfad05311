/*
 * Inflates the my_progress_dialog layout and finds its loading indicator and message text view by
 * id, so the dialog can use them as fields. If either view is missing, bind throws a
 * NullPointerException that carries that view's resource name.
 */
package com.draromex.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.utillib.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class MyProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AVLoadingIndicatorView progressIndicator;

  @NonNull
  public final MaterialTextView tvMsg;

  private MyProgressDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AVLoadingIndicatorView progressIndicator, @NonNull MaterialTextView tvMsg) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so the root, not the parent, is what bind
    // receives. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.my_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so a break reports the exact missing view. If
    // aviv is absent, the message ends in id/aviv and tv_msg is never searched.
    missingId: {
      id = R.id.aviv;
      AVLoadingIndicatorView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws.
      return new MyProgressDialogBinding((LinearLayoutCompat) rootView, progressIndicator, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
