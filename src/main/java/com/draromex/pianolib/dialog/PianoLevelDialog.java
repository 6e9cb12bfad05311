/*
 * Dimmed dialog that lets the player pick one of five difficulty levels and reports the choice, or
 * leaving via back, to a LevelSelectListener. onCreate inflates the binding and attaches a click
 * handler to each level row. Each handler dismisses the dialog and then passes its fixed level
 * number, 1 to 5.
 */
package com.draromex.pianolib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.draromex.pianolib.databinding.PianoLevelDialogBinding;

public class PianoLevelDialog extends AppCompatDialog {
  private final LevelSelectListener           listener;
  private       PianoLevelDialogBinding       binding;

  public PianoLevelDialog(@NonNull Context context, LevelSelectListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  public void onBackPressed() {
    // The default back handling closes the dialog before onFinish is reported.
    super.onBackPressed();
    listener.onFinish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = PianoLevelDialogBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Clearing the window background leaves only the layout's own drawing, with the screen behind
    // dimmed to 0.7.
    getWindow().setBackgroundDrawable(null);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.dimAmount = 0.7f;
    getWindow().setAttributes(layoutParams);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // Touching outside does nothing, so only a level row or back closes the dialog.
    setCanceledOnTouchOutside(false);
    binding.level1.setOnClickListener(this::onLevel1Clicked);
    binding.level2.setOnClickListener(this::onLevel2Clicked);
    binding.level3.setOnClickListener(this::onLevel3Clicked);
    binding.level4.setOnClickListener(this::onLevel4Clicked);
    binding.level5.setOnClickListener(this::onLevel5Clicked);
  }

  private void onLevel1Clicked(View v) {
    dismiss();
    listener.onLevelSelected(1);
  }

  private void onLevel2Clicked(View v) {
    dismiss();
    listener.onLevelSelected(2);
  }

  private void onLevel3Clicked(View v) {
    dismiss();
    listener.onLevelSelected(3);
  }

  private void onLevel4Clicked(View v) {
    dismiss();
    listener.onLevelSelected(4);
  }

  private void onLevel5Clicked(View v) {
    dismiss();
    listener.onLevelSelected(5);
  }

  public interface LevelSelectListener {
    void onFinish();

    void onLevelSelected(int level);
  }
}
