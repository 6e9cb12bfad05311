/*
 * Binds the metronome screen: inflates its layout, finds the start button, the bpm field, the
 * pendulum view and the toolbar by id, and keeps them as public fields. bind checks them in that
 * order and throws a NullPointerException naming the first id not found; the root must be a
 * LinearLayout.
 */
package com.beldetec.mngqjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetec.mngqjp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.pai_activity, the metronome: the start button, the bpm field, the
 * pendulum and the toolbar.
 */
public final class PaiActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final AppCompatEditText etBpm;

  @NonNull
  public final View viewPendulum;

  @NonNull
  public final Toolbar toolbar;

  private PaiActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonStart,
      @NonNull AppCompatEditText etBpm, @NonNull View viewPendulum, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.etBpm = etBpm;
    this.viewPendulum = viewPendulum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; adding to parent happens below when
    // requested.
    View root = inflater.inflate(R.layout.pai_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.et_bpm;
      AppCompatEditText etBpm = ViewBindings.findChildViewById(rootView, id);
      if (etBpm == null) {
        break missingId;
      }

      id = R.id.view_pendulum;
      // The pendulum is looked up as a plain View, so a view of any type with this id is accepted.
      View viewPendulum = ViewBindings.findChildViewById(rootView, id);
      if (viewPendulum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PaiActivityBinding((LinearLayout) rootView, buttonStart, etBpm, viewPendulum,
          toolbar);
    }
    // Reached only by a break; id then holds the first id not found, for example et_bpm when the
    // button exists but the bpm field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
