/*
 * View binding for the result dialog layout: the result text and two clickable text views, one for
 * playing again and one for closing. inflate builds the views detached, adds the root to the
 * parent only when attachToParent is set, then calls bind. bind finds all three children by id and
 * fails with a NullPointerException naming the first one that is absent.
 */
package com.draromex.pianolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.pianolib.R;

public final class PianoResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are MaterialTextView; PianoResultDialog gives them click listeners.
   */
  @NonNull
  public final MaterialTextView againButton;

  @NonNull
  public final MaterialTextView commitButton;

  @NonNull
  public final TextView resultText;

  private PianoResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView againButton, @NonNull MaterialTextView commitButton,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.againButton = againButton;
    this.commitButton = commitButton;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PianoResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PianoResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.piano_result_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PianoResultDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    // Lookups run again, then commit, then result; id keeps the last one tried for the error
    // message.
    missingId: {
      id = R.id.tv_again;
      MaterialTextView againButton = ViewBindings.findChildViewById(rootView, id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      MaterialTextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PianoResultDialogBinding((ConstraintLayout) rootView, againButton, commitButton,
          resultText);
    }
    // getResourceName turns the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
