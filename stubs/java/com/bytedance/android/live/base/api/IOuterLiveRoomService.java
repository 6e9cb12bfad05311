package com.bytedance.android.live.base.api;

/**
 * Stand-in for the Pangle live-room plugin, which is not available here: only the members ReportWindowFocusRunnable uses.
 */
public interface IOuterLiveRoomService {

    Object callExpandMethod(String method, Object... args);
}
