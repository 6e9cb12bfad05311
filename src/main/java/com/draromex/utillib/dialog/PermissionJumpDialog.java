/*
 * Shows a dimmed confirmation dialog at the bottom of the screen that slides in and out with the
 * BottomInOut animation. Confirm dismisses the dialog and calls JumpCallback.onConfirm. Cancel
 * only dismisses it.
 */
package com.draromex.utillib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.draromex.utillib.R;
import com.draromex.utillib.databinding.PermissionJumpDialogBinding;

public class PermissionJumpDialog extends AppCompatDialog {
    private PermissionJumpDialogBinding binding;
    /**
     * Only the confirm button uses this, so a null callback fails when confirm is tapped.
     */
    private final JumpCallback callback;

    public PermissionJumpDialog(Context context, JumpCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * No callback here, so the caller learns of a cancel only by never receiving onConfirm.
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        callback.onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PermissionJumpDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Style resource that supplies the window's enter and exit animations.
        getWindow().setWindowAnimations(R.style.BottomInOut);
        // Back presses and outside touches are ignored, so the buttons are the only exit.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvCommit.setOnClickListener(this::onConfirmClick);
    }

    public interface JumpCallback {
        void onConfirm();
    }
}
