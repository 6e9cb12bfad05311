package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.comm.util.AdError;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Tencent GDT (优量汇) ad SDK, which is not available here: only the members this app calls.
 * A load with an empty position id fails; otherwise show puts a placeholder with a 关闭 control over
 * the activity.
 */
public class UnifiedInterstitialAD {

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private View view;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError("position id is empty"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void show() {
        view = AdPlaceholder.create(activity, "关闭",
                v -> listener.onADClicked(),
                v -> {
                    AdPlaceholder.remove(view);
                    listener.onADClosed();
                });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void destroy() {
        loaded = false;
        AdPlaceholder.remove(view);
    }
}
