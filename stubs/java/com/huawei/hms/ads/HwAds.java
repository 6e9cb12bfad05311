package com.huawei.hms.ads;

import android.content.Context;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 */
public class HwAds {

    /**
     * Does nothing here; the real HMS init sets up the SDK.
     */
    public static void init(Context context) {
    }
}
