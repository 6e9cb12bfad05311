package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) ad SDK, which is not available here: only the members this app calls.
 * The express view is a placeholder of the requested size with a dislike ×; it reports its show
 * once it is made.
 */
public class TTNativeExpressAd {

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private final Context context;
    private final int width;
    private final int height;
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored here; the real SDK uses it to host its dislike dialog, while here
     * the × picks a fixed reason at once.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = AdPlaceholder.create(context, "×",
                    v -> {
                        if (listener != null) listener.onAdClicked(v, 0);
                    },
                    v -> {
                        if (dislikeCallback != null) dislikeCallback.onSelected(0, "不感兴趣", false);
                    });
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            View shown = view;
            AdPlaceholder.post(() -> {
                if (listener != null) listener.onAdShow(shown, 0);
            });
        }
        return view;
    }

    public void destroy() {
        AdPlaceholder.remove(view);
        view = null;
    }
}
