/*
 * Holds the views of the contract screen layout: a toolbar and two text views under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind finds each view by
 * id in the order toolbar, tv_content, tv_top and throws NullPointerException naming the first one
 * that is absent.
 */
package com.draromex.cwpagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.cwpagelib.R;

/**
 * Binds R.layout.cw_contract_activity: a toolbar with its title text and the contract text.
 */
public final class CwContractActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvTop;

  private CwContractActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvContent, @NonNull MaterialTextView tvTop) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CwContractActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwContractActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; the add below
    // happens only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cw_contract_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwContractActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is assigned before each lookup, leaving the block early keeps the failing id. If
    // tv_content is missing, the toolbar check passes and the message names tv_content.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout for the cast.
      return new CwContractActivityBinding((ConstraintLayout) rootView, toolbar, tvContent, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
