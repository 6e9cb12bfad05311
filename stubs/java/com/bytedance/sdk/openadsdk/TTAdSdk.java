package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import adstub.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) ad SDK, which is not available here: only the members this app calls.
 * start succeeds when init was given an app id.
 */
public class TTAdSdk {

    private static String appId;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        appId = config.appId;
    }

    public static void start(Callback callback) {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                callback.fail(-1, "app id is empty");
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
