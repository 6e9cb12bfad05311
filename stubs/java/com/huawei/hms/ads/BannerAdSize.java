package com.huawei.hms.ads;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 * The stand-in banner is always 57dp high, the height of the one size the app asks for.
 */
public class BannerAdSize {

    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize();
}
