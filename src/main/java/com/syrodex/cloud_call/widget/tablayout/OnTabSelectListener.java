/*
 * Notified when a tap changes the tab, with the old and new index.
 */
package com.syrodex.cloud_call.widget.tablayout;

public interface OnTabSelectListener {
    /** 切换 */
    void onTabSelect(int lastPosition, int currentPosition);
}
