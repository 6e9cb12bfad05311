package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;

/**
 * Stand-in for the Pangle live-room plugin, which is not available here: only the members ReportWindowFocusRunnable uses.
 * SuperActivity is the proxy activity that hosts a plugin activity (mTargetActivity).
 */
public class StubActivity extends Activity {

    public static class SuperActivity extends Activity {
        public Activity mTargetActivity;
    }
}
