/*
 * View binding for the level-choice dialog layout, holding the five level rows and the title text
 * that PianoLevelDialog wires up. inflate builds the views detached, adds the root to the parent
 * only when attachToParent is set, and passes it to bind. bind looks up each required child by id
 * in a fixed order. It returns the binding only when all six are found, with the root cast to
 * ConstraintLayout.
 */
package com.draromex.pianolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.pianolib.R;

public final class PianoLevelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Rows for levels 1 to 5; PianoLevelDialog maps each row to the matching level number.
   */
  @NonNull
  public final LinearLayoutCompat level1;

  @NonNull
  public final LinearLayoutCompat level2;

  @NonNull
  public final LinearLayoutCompat level3;

  @NonNull
  public final LinearLayoutCompat level4;

  @NonNull
  public final LinearLayoutCompat level5;

  /**
   * Bound from the view with id tv_1.
   */
  @NonNull
  public final TextView titleText;

  private PianoLevelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat level1, @NonNull LinearLayoutCompat level2,
      @NonNull LinearLayoutCompat level3, @NonNull LinearLayoutCompat level4,
      @NonNull LinearLayoutCompat level5, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PianoLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PianoLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.piano_level_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PianoLevelDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    // id always holds the last id looked up, so on a break it names the first of the six views
    // that was absent, and later ones are never searched.
    missingId: {
      id = R.id.layout_level_1;
      LinearLayoutCompat level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.layout_level_2;
      LinearLayoutCompat level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.layout_level_3;
      LinearLayoutCompat level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.layout_level_4;
      LinearLayoutCompat level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.layout_level_5;
      LinearLayoutCompat level5 = ViewBindings.findChildViewById(rootView, id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new PianoLevelDialogBinding((ConstraintLayout) rootView, level1, level2, level3, level4,
          level5, titleText);
    }
    // The error text carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
