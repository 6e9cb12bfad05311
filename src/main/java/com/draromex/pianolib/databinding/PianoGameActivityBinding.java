/*
 * View binding for the game screen layout. inflate builds the layout's views without attaching
 * them, adds the root to the parent only when asked, then hands it to bind. bind finds the one
 * required child, the game view, by id and wraps it with the root, which it casts to
 * ConstraintLayout. If the child is absent, it throws a NullPointerException naming the missing
 * resource.
 */
package com.draromex.pianolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.pianolib.R;
import com.draromex.pianolib.widget.PianoGameView;

public final class PianoGameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PianoGameView pianoGameView;

  private PianoGameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PianoGameView pianoGameView) {
    this.rootView = rootView;
    this.pianoGameView = pianoGameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PianoGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PianoGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.piano_game_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PianoGameActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.piano_game_view;
      PianoGameView pianoGameView = ViewBindings.findChildViewById(rootView, id);
      if (pianoGameView == null) {
        break missingId;
      }

      return new PianoGameActivityBinding((ConstraintLayout) rootView, pianoGameView);
    }
    // The message shows the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
