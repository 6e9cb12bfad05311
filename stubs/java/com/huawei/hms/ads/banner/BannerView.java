package com.huawei.hms.ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 * A load with an empty ad id fails; otherwise the banner is a placeholder with a dislike × that
 * closes it.
 */
public class BannerView extends FrameLayout {

    private String adId;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
    }

    /**
     * Ignored here, so the banner never refreshes; the real one reloads at this interval.
     */
    public void setBannerRefresh(long seconds) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onAdFailed(1);
                return;
            }
            addView(AdPlaceholder.create(getContext(), "×",
                    v -> listener.onAdClicked(),
                    v -> {
                        removeAllViews();
                        listener.onAdClosed();
                    }), new LayoutParams(LayoutParams.MATCH_PARENT, AdPlaceholder.dp(getContext(), 57)));
            listener.onAdLoaded();
            listener.onAdOpened();
        });
    }
}
