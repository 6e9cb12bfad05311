/*
 * Gives callers typed, non-null references to the fourteen named views of the cw_feedback_activity
 * layout, so they need no lookups of their own. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each view by id under the root and builds the binding only when
 * all are present; if one is missing it throws instead. The private constructor stores the root
 * and the views in final fields once, so one binding always refers to the same inflated tree, and
 * getRoot returns the ConstraintLayout at its top.
 */
package com.draromex.cwpagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.cwpagelib.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and non-null, fixed to the tree that was given to bind.
 */
public final class CwFeedbackActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and returned by getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final MaterialAutoCompleteTextView etContact;

  @NonNull
  public final MaterialAutoCompleteTextView etContent;

  @NonNull
  public final AppCompatImageButton ivSelect;

  @NonNull
  public final LinearLayoutCompat layoutType1;

  @NonNull
  public final LinearLayoutCompat layoutType2;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tv3;

  @NonNull
  public final MaterialTextView tv4;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvTop;

  private CwFeedbackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull MaterialAutoCompleteTextView etContact,
      @NonNull MaterialAutoCompleteTextView etContent, @NonNull AppCompatImageButton ivSelect,
      @NonNull LinearLayoutCompat layoutType1, @NonNull LinearLayoutCompat layoutType2,
      @NonNull RecyclerView rvImage, @NonNull Toolbar toolbar, @NonNull MaterialTextView tv1,
      @NonNull MaterialTextView tv2, @NonNull MaterialTextView tv3, @NonNull MaterialTextView tv4,
      @NonNull MaterialTextView tvCount, @NonNull MaterialTextView tvTop) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivSelect = ivSelect;
    this.layoutType1 = layoutType1;
    this.layoutType2 = layoutType2;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCount = tvCount;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to resolve the layout params that
   * the XML sets on its root element.
   */
  @NonNull
  public static CwFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater create layout params that suit
    // that parent. The view is still left unattached; adding it is handled just below.
    View root = inflater.inflate(R.layout.cw_feedback_activity, parent, false);
    // parent must be non-null on this path. With attachToParent true and a null parent, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, as long as its root is a ConstraintLayout and every
   * required id exists below it.
   */
  @NonNull
  public static CwFeedbackActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the id just tried, and
    // the code after the block reports it. Checks run in field order, so if both et_contact and
    // tv_top are missing, the message names et_contact.
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_contact;
      MaterialAutoCompleteTextView etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      MaterialAutoCompleteTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageButton ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_type_1;
      LinearLayoutCompat layoutType1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutType1 == null) {
        break missingId;
      }

      id = R.id.layout_type_2;
      LinearLayoutCompat layoutType2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutType2 == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      MaterialTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      MaterialTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CwFeedbackActivityBinding((ConstraintLayout) rootView, btnCommit, etContact,
          etContent, ivSelect, layoutType1, layoutType2, rvImage, toolbar, tv1, tv2, tv3, tv4,
          tvCount, tvTop);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with, for
    // example, id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this same exception, because inflate returns the result of bind
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
