/*
 * Dimmed result dialog that shows a text and offers play-again or close; each button dismisses the
 * dialog and then calls the matching ResultDialogListener method.
 */
package com.draromex.pianolib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.draromex.pianolib.databinding.PianoResultDialogBinding;

public class PianoResultDialog extends AppCompatDialog {
  private final ResultDialogListener    listener;
  private       PianoResultDialogBinding binding;

  public PianoResultDialog(@NonNull Context context, ResultDialogListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = PianoResultDialogBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Neither back nor an outside touch closes it, so only the two buttons end it.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    getWindow().setBackgroundDrawable(null);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.dimAmount = 0.7f;
    getWindow().setAttributes(layoutParams);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    binding.againButton.setOnClickListener(this::onAgainClicked);
    binding.commitButton.setOnClickListener(this::onCloseClicked);
  }

  private void onCloseClicked(View v) {
    dismiss();
    listener.onClose();
  }

  private void onAgainClicked(View v) {
    dismiss();
    listener.onAgain();
  }

  /**
   * show runs first because the first show triggers onCreate, which creates binding; setting the
   * text before that would use a null binding.
   */
  public void showResult(String text) {
    super.show();
    binding.resultText.setText(text);
  }

  public interface ResultDialogListener {
    void onAgain();

    void onClose();
  }
}
