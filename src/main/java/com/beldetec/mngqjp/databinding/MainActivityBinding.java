/*
 * Binds the home screen layout: inflates it, finds the top bar, the settings button and the five
 * feature buttons by id and keeps each as a public field. bind walks the ids in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so one call reports one
 * missing view. The root must be a LinearLayout.
 */
package com.beldetec.mngqjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.mngqjp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.main_activity, the home screen: a top bar with the settings button and one
 * button per feature.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final MaterialButton buttonSetting;

  @NonNull
  public final MaterialButton buttonPianoKey;

  @NonNull
  public final MaterialButton buttonPianoGame;

  @NonNull
  public final MaterialButton buttonJian;

  @NonNull
  public final MaterialButton buttonWu;

  @NonNull
  public final MaterialButton buttonPai;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar,
      @NonNull MaterialButton buttonSetting, @NonNull MaterialButton buttonPianoKey,
      @NonNull MaterialButton buttonPianoGame, @NonNull MaterialButton buttonJian,
      @NonNull MaterialButton buttonWu, @NonNull MaterialButton buttonPai) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.buttonSetting = buttonSetting;
    this.buttonPianoKey = buttonPianoKey;
    this.buttonPianoGame = buttonPianoGame;
    this.buttonJian = buttonJian;
    this.buttonWu = buttonWu;
    this.buttonPai = buttonPai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for its layout params but attach false, so the root is added at
    // most once, by the step below.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order decides the error message: with both button_jian and button_pai missing, id
      // holds button_jian when the block is left, so only that name is reported.
      id = R.id.top_bar;
      // findChildViewById looks through the root's children and their subtrees, so the top bar and
      // the buttons may be nested at any depth, but the root itself is not matched.
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.button_setting;
      MaterialButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.button_piano_key;
      MaterialButton buttonPianoKey = ViewBindings.findChildViewById(rootView, id);
      if (buttonPianoKey == null) {
        break missingId;
      }

      id = R.id.button_piano_game;
      MaterialButton buttonPianoGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonPianoGame == null) {
        break missingId;
      }

      id = R.id.button_jian;
      MaterialButton buttonJian = ViewBindings.findChildViewById(rootView, id);
      if (buttonJian == null) {
        break missingId;
      }

      id = R.id.button_wu;
      MaterialButton buttonWu = ViewBindings.findChildViewById(rootView, id);
      if (buttonWu == null) {
        break missingId;
      }

      id = R.id.button_pai;
      MaterialButton buttonPai = ViewBindings.findChildViewById(rootView, id);
      if (buttonPai == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new MainActivityBinding((LinearLayout) rootView, topBar, buttonSetting,
          buttonPianoKey, buttonPianoGame, buttonJian, buttonWu, buttonPai);
    }
    // Reached only by a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
