/*
 * Shows a full-width, centered, dimmed consent dialog that can only be closed through its two
 * buttons. Its body text embeds two tappable, theme-colored link labels. onCreate sets up the
 * window and builds the text. Each button dismisses the dialog and then reports the choice, and
 * each link reports its tap, all through the AgreementCallback passed to the constructor.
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
import com.draromex.utillib.databinding.AgreementDialogBinding;

public class AgreementDialog extends AppCompatDialog {

    /**
     * Null until onCreate runs, which happens on the first show.
     */
    private AgreementDialogBinding binding;
    private final AgreementCallback callback;

    public AgreementDialog(Context context, AgreementCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Dismisses before notifying, so the callback runs with this dialog already closed.
     */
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
        binding = AgreementDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clearing the window background leaves only the layout's own drawing visible around the
        // content.
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Outside touches and back presses are both ignored, so the only way out is a button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TypedValue tv = new TypedValue();
        // With resolveRefs true, references are followed, and tv.data is then used as the color
        // for both links.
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

        // setText clears the view, then each append adds one piece in reading order. The spans
        // travel with the appended SpannableStrings.
        binding.tvContent.setText("请您务必仔细阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。你可阅读");
        binding.tvContent.append(userAgreement);
        binding.tvContent.append("和");
        binding.tvContent.append(privacy);
        binding.tvContent.append("了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。");

        // Without LinkMovementMethod the text view would not route taps to the ClickableSpans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCancel.setOnClickListener(this::onDisagreeClick);
        binding.tvCommit.setOnClickListener(this::onAgreeClick);
    }

    public interface AgreementCallback {
        void onAgree();

        void onDisagree();

        void onUserAgreementClick();

        void onPrivacyClick();
    }
}
