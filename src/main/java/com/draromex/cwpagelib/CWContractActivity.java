/*
 * One screen serves both the user agreement and the privacy policy: the two public starters pass a
 * title and a body string resource id as intent extras, and onCreate puts them into the top text
 * and the content text.
 */
package com.draromex.cwpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draromex.cwpagelib.databinding.CwContractActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

/**
 * 用户协议 / 隐私政策
 */
public class CWContractActivity extends BaseActivity {

    private CwContractActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CwContractActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarMargin(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Expects the int extras set by start; setText with an int looks up a string resource, so
        // the extras must be valid string ids.
        binding.tvTop.setText(getIntent().getIntExtra("title", 0));
        binding.tvContent.setText(getIntent().getIntExtra("text", 0));
    }

    public static void startUserAgreement(Context context) {
        start(context, R.string.cw_user_agreement, R.string.cw_user_agreement_text);
    }

    public static void startPrivacyPolicy(Context context) {
        start(context, R.string.cw_privacy_policy, R.string.cw_privacy_policy_text);
    }

    /**
     * Keeps the extra keys in one place; they must match the keys read in onCreate.
     */
    private static void start(Context context, int title, int text) {
        Intent intent = new Intent(context, CWContractActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }
}
