package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for the Pangle (CSJ) ad SDK, which is not available here: only the members this app calls.
 * Fallback splash request (ad network, code id, app id, app key); the stand-in does not use it.
 */
public abstract class MediationSplashRequestInfo {

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
