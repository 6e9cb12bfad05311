package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for com.wang.avi's AVLoadingIndicatorView (no version of it is served here): a platform
 * ProgressBar that shows indeterminate progress.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // indicatorName and indicatorColor attributes are ignored here, unlike the library, which
        // applies them.
        super(context, attrs);
        setIndeterminate(true);
    }
}
