package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Tencent GDT (优量汇) ad SDK, which is not available here: only the members this app calls.
 * A fetch with an empty position id fails; otherwise showAd puts a placeholder with a 关闭 control
 * into the container.
 */
public class SplashAD {

    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError("position id is empty"));
                return;
            }
            loaded = true;
            // Fixed expiry 1,800,000 ms (30 min) past now on the elapsedRealtime clock; the real
            // SDK sets it per ad.
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void showAd(ViewGroup container) {
        View view = AdPlaceholder.create(container.getContext(), "关闭",
                v -> listener.onADClicked(),
                v -> {
                    AdPlaceholder.remove((View) v.getParent());
                    listener.onADDismissed();
                });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
    }
}
