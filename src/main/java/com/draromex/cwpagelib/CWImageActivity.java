/*
 * Shows one image, which Glide loads from the URL in the "url" extra with placeholder and error
 * drawables, under a toolbar whose back button closes the screen.
 */
package com.draromex.cwpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.draromex.cwpagelib.databinding.CwImageActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

/**
 * 查看一张图片
 */
public class CWImageActivity extends BaseActivity {

    private CwImageActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CwImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarMargin(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Glide.with(this).
                load(getIntent().getStringExtra("url")).
                placeholder(R.mipmap.all_image_place).
                error(R.mipmap.all_image_error).
                into(binding.ivImage);
    }

    /**
     * The extra key "url" here must match the key that onCreate reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CWImageActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
