package com.huawei.hms.ads;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 */
public interface AdListener {

    void onAdClosed();

    void onAdFailed(int errorCode);

    void onAdLeave();

    void onAdOpened();

    void onAdLoaded();

    void onAdClicked();

    void onAdImpression();
}
