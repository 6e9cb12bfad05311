/*
 * Shows a dimmed update prompt at the bottom of the screen that only its buttons can close.
 * showVersionInfo shows the dialog and fills in the text. Each button dismisses the dialog and
 * then reports the choice through UpdateCallback.
 */
package com.draromex.utillib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.draromex.utillib.R;
import com.draromex.utillib.databinding.VersionDialogBinding;

public class VersionDialog extends AppCompatDialog {

    private VersionDialogBinding binding;
    /**
     * Both buttons call into this, so it must be non-null for either tap to work.
     */
    private final UpdateCallback callback;

    public VersionDialog(Context context, UpdateCallback callback) {
        super(context);
        this.callback = callback;
    }

    private void onUpdateClick(View view) {
        dismiss();
        callback.onUpdate();
    }

    private void onCancelClick(View view) {
        dismiss();
        callback.onCancel();
    }

    /**
     * show must come first, because on the first call it runs onCreate, which sets binding. Each
     * call replaces the content text.
     */
    public void showVersionInfo(String info) {
        super.show();
        binding.content.setText(info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VersionDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setWindowAnimations(R.style.BottomInOut);
        // Back presses and outside touches are ignored, so a choice must be made with a button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The cancel view maps to onCancel and the commit view to onUpdate.
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.commit.setOnClickListener(this::onUpdateClick);
    }

    public interface UpdateCallback {
        void onUpdate();

        void onCancel();
    }
}
