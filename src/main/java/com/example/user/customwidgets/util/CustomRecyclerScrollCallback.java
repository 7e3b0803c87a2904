package com.example.user.customwidgets.util;

/**
 * Scrolling of a {@link com.example.user.customwidgets.CustomRecyclerLayout}: state changes, a
 * scroll that reached the end of the loaded rows (time to load the next page) and a scroll to the top.
 */
public interface CustomRecyclerScrollCallback {
    void onStateChange(int newState);

    void onScrolled(int dx, int dy);

    void onScrollToTop(int top, int call);
}
