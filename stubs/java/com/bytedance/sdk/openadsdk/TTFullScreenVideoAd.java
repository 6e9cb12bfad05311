package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) ad SDK, which is not available here: only the members this app calls.
 * The ad is a placeholder view with a 关闭 control over the activity.
 */
public class TTFullScreenVideoAd {

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        View view = AdPlaceholder.create(activity, "关闭",
                v -> listener.onAdVideoBarClick(),
                v -> {
                    AdPlaceholder.remove((View) v.getParent());
                    listener.onAdClose();
                });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> listener.onAdShow());
    }
}
