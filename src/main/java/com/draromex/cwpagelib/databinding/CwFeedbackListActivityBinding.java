/*
 * Gives typed access to the five views of the cw_feedback_list_activity layout: an image view, a
 * SwipeRefreshLayout, a RecyclerView, a toolbar and a text view. Both inflate overloads lead to
 * bind. bind looks up each view by id in a fixed order and constructs the binding only if all five
 * are present; otherwise it throws a NullPointerException naming the first missing id. The fields
 * are final, so a binding stays tied to the tree it was bound from.
 */
package com.draromex.cwpagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.cwpagelib.R;

public final class CwFeedbackListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNodata;

  @NonNull
  public final SwipeRefreshLayout layoutSr;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTop;

  private CwFeedbackListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNodata, @NonNull SwipeRefreshLayout layoutSr,
      @NonNull RecyclerView rvFeedback, @NonNull Toolbar toolbar, @NonNull MaterialTextView tvTop) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.layoutSr = layoutSr;
    this.rvFeedback = rvFeedback;
    this.toolbar = toolbar;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CwFeedbackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwFeedbackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so bind can run on it first. A non-null parent here only
    // supplies fitting layout params.
    View root = inflater.inflate(R.layout.cw_feedback_list_activity, parent, false);
    // Attaching happens after inflation, so a null parent with attachToParent true fails inside
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwFeedbackListActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before every lookup, so after a break it names the view that failed. If
    // layout_sr and rv_feedback are both missing, layout_sr is reported because it is checked
    // first.
    missingId: {
      id = R.id.iv_nodata;
      AppCompatImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.layout_sr;
      SwipeRefreshLayout layoutSr = ViewBindings.findChildViewById(rootView, id);
      if (layoutSr == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast needs the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new CwFeedbackListActivityBinding((ConstraintLayout) rootView, ivNodata, layoutSr,
          rvFeedback, toolbar, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
