package com.huawei.hms.ads;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 */
public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
