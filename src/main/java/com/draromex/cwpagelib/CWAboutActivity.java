/*
 * Shows the app's label and version name under a toolbar whose navigation button goes back.
 */
package com.draromex.cwpagelib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.draromex.cwpagelib.databinding.CwAboutActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

/**
 * 关于：应用名称和版本号
 */
public class CWAboutActivity extends BaseActivity {

    private CwAboutActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CwAboutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarMargin(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The label comes from the application info, so it matches the name the system shows for
        // the app.
        binding.tvName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Prefixes the version name with 版本; if the package info lookup fails, the version
            // line stays empty.
            binding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.tvVersion.setText("");
        }
    }

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CWAboutActivity.class));
    }
}
