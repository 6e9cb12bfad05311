package com.huawei.hms.ads.splash;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 * A load with an empty ad id fails; otherwise the splash is a placeholder with a 关闭 control.
 */
public class SplashView extends FrameLayout {

    private SplashAdDisplayListener displayListener;

    public SplashView(Context context) {
        super(context);
    }

    public interface SplashAdLoadListener {
        void onAdFailedToLoad(int errorCode);

        void onAdLoaded();

        void onAdDismissed();
    }

    public void setAudioFocusType(int type) {
    }

    public void setAdDisplayListener(SplashAdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onAdFailedToLoad(1);
                return;
            }
            addView(AdPlaceholder.create(getContext(), "关闭",
                    v -> displayListener.onAdClick(),
                    v -> {
                        removeAllViews();
                        listener.onAdDismissed();
                    }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded();
            displayListener.onAdShowed();
        });
    }
}
