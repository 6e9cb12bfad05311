/*
 * Builds the settings screen: onCreate inflates the view binding, wires the toolbar and each row
 * to a handler, and requests a banner ad. Each handler either opens a library page or clears the
 * cache. The ad returned by the loadBanner callback is kept in adView so that onDestroy can
 * destroy it.
 */
package com.draromex.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.beldetec.mngqjp.databinding.SettingActivityBinding;
import com.draromex.cwpagelib.CWAboutActivity;
import com.draromex.cwpagelib.CWContractActivity;
import com.draromex.cwpagelib.CWFeedbackListActivity;
import com.draromex.utillib.activity.BaseActivity;

import java.io.File;

import ads.AdManager;
import util.AppUtils;

public class SettingActivity extends BaseActivity {

    private SettingActivityBinding binding;

    //横幅广告
    private TTNativeExpressAd adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        applyStatusBarMargin(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        binding.itemFeedback.setOnClickListener(this::openFeedback);
        binding.itemPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        binding.itemUserAgreement.setOnClickListener(this::openUserAgreement);
        binding.itemAbout.setOnClickListener(this::openAbout);
        binding.itemClearCache.setOnClickListener(this::clearCache);

        // Requested last, after setContentView, because the banner is placed into
        // binding.bannerContainer.
        loadBannerAd();
    }

    /**
     * 返回按钮
     * @param view 视图
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * 用户反馈
     * @param view 视图
     */
    private void openFeedback(View view) {
        CWFeedbackListActivity.start(this);
    }

    /**
     * 隐私协议
     * @param view 视图
     */
    private void openPrivacyPolicy(View view) {
        CWContractActivity.startPrivacyPolicy(this);
    }

    /**
     * 用户协议
     * @param view 视图
     */
    private void openUserAgreement(View view) {
        CWContractActivity.startUserAgreement(this);
    }

    /**
     * 关于
     * @param view 视图
     */
    private void openAbout(View view) {
        CWAboutActivity.start(this);
    }

    /**
     * 清理缓存
     * @param view 视图
     */
    private void clearCache(View view) {
        File dir = getCacheDir();
        // The size is measured before anything is deleted, so the toast reports how much was freed
        // rather than what is left.
        String size = AppUtils.getFolderSize(dir);
        // Only the direct children go to deleteFile, and the cache directory itself stays.
        // listFiles returns null when the directory cannot be listed, and then nothing is deleted
        // but the toast still shows.
        File[] files = dir.listFiles();
        if (null != files) {
            for (File f: files) AppUtils.deleteFile(f);
        }
        showToast("释放" + size);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy. adView stays null if no ad was ever
        // delivered.
        if (null != adView) adView.destroy();
        adView = null;
        super.onDestroy();
    }

    private void setAdView(TTNativeExpressAd ad) {
        adView = ad;
    }

    /**
     * 加载横幅广告
     */
    private void loadBannerAd() {
        // The ad slot key is the simple class name plus a suffix, giving SettingActivity-banner.
        String codeId = SettingActivity.class.getSimpleName() + "-banner";
        int screenWidth = AppUtils.getScreenWidth(this);
        int width = screenWidth - AppUtils.dp2px(this, 17) * 2;  //设置为View的宽度
        // With a 1080 px screen and 17 dp equal to 51 px, width is 1080 - 102 = 978 and height is
        // 978 / 300 * 45 = 146.7, truncated to 146.
        int height = (int) (width / 300f * 45);  //高度等于宽度除以宽高比【300:45】
        AdManager.getInstance().loadBanner(this, binding.bannerContainer, width, height, codeId, ad -> setAdView(ad));
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
}
