package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

/**
 * Stand-in for the Pangle (CSJ) ad SDK, which is not available here: only the members this app calls.
 * The SDK's logger: d logs a throwable.
 */
public class an {

    public static void d(Throwable e) {
        Log.d("TTAdSdk", "", e);
    }
}
