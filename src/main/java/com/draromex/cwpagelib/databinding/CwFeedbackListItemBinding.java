/*
 * Binds the cw_feedback_list_item layout, holding six required child views of a ConstraintLayout
 * root: an image view, a RecyclerView and four text views. inflate creates the tree and passes it
 * to bind, which checks the ids one after another. bind returns a binding only when every id
 * resolves and otherwise throws a NullPointerException naming the first one missing. getRoot
 * returns the root; the children sit in final public fields.
 */
package com.draromex.cwpagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.cwpagelib.R;

public final class CwFeedbackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final MaterialTextView tvContact;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvReply;

  @NonNull
  public final MaterialTextView tvType;

  private CwFeedbackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReply, @NonNull RecyclerView rvImage,
      @NonNull MaterialTextView tvContact, @NonNull MaterialTextView tvContent,
      @NonNull MaterialTextView tvReply, @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.ivReply = ivReply;
    this.rvImage = rvImage;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CwFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is not attached at this point, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.cw_feedback_list_item, parent, false);
    // Adding here needs a non-null parent. With a null parent this call throws before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwFeedbackListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is iv_reply, rv_image, tv_contact, tv_content, tv_reply, tv_type. If tv_contact
    // and tv_type are both absent, the break at tv_contact fires first and only that id is
    // reported.
    missingId: {
      id = R.id.iv_reply;
      AppCompatImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      MaterialTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      MaterialTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CwFeedbackListItemBinding((ConstraintLayout) rootView, ivReply, rvImage,
          tvContact, tvContent, tvReply, tvType);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
