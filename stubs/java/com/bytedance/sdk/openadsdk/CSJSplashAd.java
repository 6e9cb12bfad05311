package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) ad SDK, which is not available here: only the members this app calls.
 * The splash is a placeholder view with a 关闭 control.
 */
public class CSJSplashAd {

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd splashAd);

        void onSplashAdClose(CSJSplashAd splashAd, int closeType);

        void onSplashAdClick(CSJSplashAd splashAd);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View view = AdPlaceholder.create(container.getContext(), "关闭",
                v -> listener.onSplashAdClick(this),
                v -> {
                    AdPlaceholder.remove((View) v.getParent());
                    listener.onSplashAdClose(this, 1);
                });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.post(() -> listener.onSplashAdShow(this));
    }
}
