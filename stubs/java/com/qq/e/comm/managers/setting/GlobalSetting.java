package com.qq.e.comm.managers.setting;

import java.util.Map;

/**
 * Stand-in for the Tencent GDT (优量汇) ad SDK, which is not available here: only the members this app calls.
 */
public class GlobalSetting {

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }

    public static void setExtraUserData(Map<String, String> data) {
    }
}
