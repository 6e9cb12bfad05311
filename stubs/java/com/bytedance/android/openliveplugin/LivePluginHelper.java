package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

/**
 * Stand-in for the Pangle live-room plugin, which is not available here: only the members ReportWindowFocusRunnable uses.
 * The live plugin is never loaded here, so there is no live room service.
 */
public class LivePluginHelper {

    public static IOuterLiveRoomService getLiveRoomService() {
        return null;
    }
}
