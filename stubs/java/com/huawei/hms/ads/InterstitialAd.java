package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 * A load with an empty ad id fails; otherwise show puts a placeholder with a 关闭 control over the
 * activity.
 */
public class InterstitialAd {

    private String adId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setVideoConfiguration(VideoConfiguration configuration) {
    }

    public void loadAd(AdParam param) {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onAdFailed(1);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        View view = AdPlaceholder.create(activity, "关闭",
                v -> listener.onAdClicked(),
                v -> {
                    AdPlaceholder.remove((View) v.getParent());
                    listener.onAdClosed();
                });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> listener.onAdOpened());
    }
}
