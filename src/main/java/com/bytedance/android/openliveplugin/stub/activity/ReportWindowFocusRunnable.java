/*
 * Reports a focus change of the proxied target activity to the live room service as a named
 * expand-method call, passing the proxy's token and the target's canonical class name.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.an;

class ReportWindowFocusRunnable implements Runnable {
    final StubActivity.SuperActivity superActivity;

    ReportWindowFocusRunnable(StubActivity.SuperActivity superActivity) {
        this.superActivity = superActivity;
    }

    @Override
    public void run() {
        IOuterLiveRoomService liveRoomService = LivePluginHelper.getLiveRoomService();
        // Both checks guard the call: without a service there is nothing to report to, and the
        // class name is read from mTargetActivity.
        if (liveRoomService != null && superActivity.mTargetActivity != null) {
            try {
                // The activity token is read reflectively from the proxy activity's "mToken" field
                liveRoomService.callExpandMethod("report_window_focus_change", JavaCallsUtils.getField(superActivity, "mToken"), superActivity.mTargetActivity.getClass().getCanonicalName());
            } catch (Throwable e) {
                // Any Throwable, including a failed reflective field read, ends here instead of
                // escaping run.
                an.d(e);
            }
        }
    }
}
