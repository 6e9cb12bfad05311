/*
 * Shows a short consent prompt that is full width, centered, dimmed at 0.7, and closable only by
 * its buttons. onCreate assembles the body text from plain pieces and two colored clickable
 * labels. A button tap dismisses the dialog and then calls onAgree or onDisagree. A link tap calls
 * the matching DisagreeCallback method and leaves the dialog open.
 */
package com.draromex.utillib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.draromex.utillib.R;
import com.draromex.utillib.databinding.OnDisagreeDialogBinding;

public class OnDisagreeDialog extends AppCompatDialog {

    private OnDisagreeDialogBinding binding;
    /**
     * Every button and link tap calls into this callback, so a null callback fails on the first
     * tap.
     */
    private final DisagreeCallback callback;

    public OnDisagreeDialog(Context context, DisagreeCallback callback) {
        super(context);
        this.callback = callback;
    }

    private void onDisagreeClick(View view) {
        dismiss();
        callback.onDisagree();
    }

    private void onAgreeClick(View view) {
        dismiss();
        callback.onAgree();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnDisagreeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no window background, any rounding or color comes from the layout itself.
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are ignored, so the two buttons are the only exit.
        setCancelable(false);

        TypedValue tv = new TypedValue();
        // The primary color is read from the dialog's theme when it is created, and both links
        // share it.
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, tv, true);
        int color = tv.data;
        SpannableString userAgreement = new SpannableString("《用户协议》");
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onUserAgreementClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
            }
        }, 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString privacy = new SpannableString("《隐私政策》");
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onPrivacyClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
            }
        }, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText resets the view before the pieces are appended in order. Appending keeps each
        // label's span.
        binding.tvContent.setText("为了给您提供服务，请您仔细阅读并理解");
        binding.tvContent.append(userAgreement);
        binding.tvContent.append("和");
        binding.tvContent.append(privacy);
        binding.tvContent.append("。只有当您同意上述条款后，我们才能继续提供全部功能。");

        // LinkMovementMethod routes touches to the spans. Without it the labels would show their
        // color but not respond to taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The cancel view maps to onDisagree and the commit view to onAgree, each running after
        // the dialog is dismissed.
        binding.tvCancel.setOnClickListener(this::onDisagreeClick);
        binding.tvCommit.setOnClickListener(this::onAgreeClick);
    }

    public interface DisagreeCallback {
        void onAgree();

        void onDisagree();

        void onUserAgreementClick();

        void onPrivacyClick();
    }
}
