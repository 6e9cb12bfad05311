/*
 * Binds the settings screen: inflates its layout, finds the toolbar, the feedback, privacy policy,
 * user agreement, about and clear cache items and the banner container by id, and keeps each as a
 * public field. bind checks those ids in that order and throws a NullPointerException naming the
 * first id not found, so later missing views go unreported until that one is present. The root
 * must be a LinearLayout.
 */
package com.beldetec.mngqjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.mngqjp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.setting_activity, the settings screen: a toolbar, five items and the banner
 * container.
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView itemFeedback;

  @NonNull
  public final MaterialTextView itemPrivacyPolicy;

  @NonNull
  public final MaterialTextView itemUserAgreement;

  @NonNull
  public final MaterialTextView itemAbout;

  @NonNull
  public final MaterialTextView itemClearCache;

  @NonNull
  public final FrameLayout bannerContainer;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView itemFeedback, @NonNull MaterialTextView itemPrivacyPolicy,
      @NonNull MaterialTextView itemUserAgreement, @NonNull MaterialTextView itemAbout,
      @NonNull MaterialTextView itemClearCache, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.itemFeedback = itemFeedback;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemUserAgreement = itemUserAgreement;
    this.itemAbout = itemAbout;
    this.itemClearCache = itemClearCache;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false applies the parent's layout params while keeping
    // control over whether the view is added.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      // Throws when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches below the root, so a view whose id sits on the root itself is
      // not found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The items are typed as MaterialTextView; a view with this id of another type fails the
      // cast when it is assigned.
      id = R.id.item_feedback;
      MaterialTextView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_privacy_policy;
      MaterialTextView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.item_user_agreement;
      MaterialTextView itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.item_about;
      MaterialTextView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_clear_cache;
      MaterialTextView itemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itemClearCache == null) {
        break missingId;
      }

      id = R.id.banner_container;
      // The banner container is required like the other views; a layout without it cannot be
      // bound.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SettingActivityBinding((LinearLayout) rootView, toolbar, itemFeedback,
          itemPrivacyPolicy, itemUserAgreement, itemAbout, itemClearCache, bannerContainer);
    }
    // Reached only by a break; for example with item_about and banner_container both missing, id
    // holds item_about and only that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
