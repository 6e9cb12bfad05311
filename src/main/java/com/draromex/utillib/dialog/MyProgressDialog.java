/*
 * Shows a non-cancelable dialog with no dimming, whose optional message line is hidden on every
 * show and revealed by setMessage.
 */
package com.draromex.utillib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.draromex.utillib.databinding.MyProgressDialogBinding;

public class MyProgressDialog extends AppCompatDialog {
    private MyProgressDialogBinding binding;

    public MyProgressDialog(Context context) {
        super(context);
    }

    /**
     * binding is set in onCreate, so this must be called after show, which also hides the message
     * again. An empty or null message keeps the line hidden.
     */
    public void setMessage(String message) {
        binding.tvMsg.setText(message);
        if (TextUtils.isEmpty(message)) {
            binding.tvMsg.setVisibility(View.GONE);
        } else {
            binding.tvMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A dim amount of 0 keeps FLAG_DIM_BEHIND from darkening anything behind the dialog.
        lp.dimAmount = 0;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(null);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        binding.tvMsg.setVisibility(View.GONE);
    }
}
