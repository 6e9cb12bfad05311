package com.huawei.hms.ads;

/**
 * Stand-in for the Huawei HMS Ads SDK, which is not available here: only the members this app calls.
 */
public class VideoConfiguration {

    public static class Builder {
        public Builder setAutoPlayNetwork(int network) {
            return this;
        }

        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
