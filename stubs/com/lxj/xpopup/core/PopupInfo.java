// Stands in for XPopup's PopupInfo; XPopup is not served. The options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** isDismissOnBackPressed */
    public Boolean isDismissOnBackPressed = true;
    /** isDismissOnTouchOutside */
    public Boolean isDismissOnTouchOutside = true;
    /** borderRadius, in px, of the built-in popups (0 = their default) */
    public float borderRadius;
    /**
     * enableDrag. These popups have no drag gesture, so they always behave as with false, the only
     * value the app sets.
     */
    public Boolean enableDrag = true;
}
