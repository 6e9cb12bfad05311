package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle (CSJ) ad SDK, which is not available here: only the members this app calls.
 * The mediation manager of one ad; it holds nothing here, so destroy has nothing to release.
 */
public class MediationBaseManager {

    public void destroy() {
    }
}
