/*
 * Binds the version dialog layout to typed fields. inflate builds the layout and passes its root
 * to bind. bind looks up four text views by ID and either returns a binding holding all of them or
 * throws with the first ID it could not find. The root view it is given is what getRoot returns.
 */
package com.draromex.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.utillib.R;

public final class VersionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final MaterialTextView commit;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView title;

  private VersionDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView cancel, @NonNull MaterialTextView commit,
      @NonNull MaterialTextView content, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself, so the inflated root rather than the
    // parent is what gets bound. Passing attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when any lookup breaks out of the
    // labeled block, the code after it reports that exact ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      MaterialTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      MaterialTextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new VersionDialogBinding((LinearLayoutCompat) rootView, cancel, commit, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
