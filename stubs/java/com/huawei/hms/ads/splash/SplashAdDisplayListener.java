package com.huawei.hms.ads.splash;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 */
public interface SplashAdDisplayListener {

    void onAdShowed();

    void onAdClick();
}
