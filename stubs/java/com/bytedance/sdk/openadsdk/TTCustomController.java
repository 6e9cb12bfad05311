package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) ad SDK, which is not available here: only the members this app calls.
 */
public abstract class TTCustomController {

    public abstract boolean isCanUseWifiState();

    public abstract boolean alist();

    public abstract MediationPrivacyConfig getMediationPrivacyConfig();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract Map userPrivacyConfig();
}
