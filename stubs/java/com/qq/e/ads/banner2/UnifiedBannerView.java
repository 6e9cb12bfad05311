package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Tencent GDT (优量汇) ad SDK, which is not available here: only the members this app calls.
 * A load with an empty position id fails; otherwise the banner is a placeholder with a dislike ×
 * that closes it (destroy takes it out of its container).
 */
public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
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
            addView(AdPlaceholder.create(getContext(), "×",
                    v -> listener.onADClicked(),
                    v -> listener.onADClosed()), new LayoutParams(LayoutParams.MATCH_PARENT, AdPlaceholder.dp(getContext(), 57)));
            listener.onADReceive();
            AdPlaceholder.post(listener::onADExposure);
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
        AdPlaceholder.remove(this);
    }
}
