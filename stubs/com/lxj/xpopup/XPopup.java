// Stands in for XPopup's XPopup class; XPopup is not served. Only its primary colour is used.
package com.lxj.xpopup;

public final class XPopup {

    /**
     * primaryColor: the colour of a confirm popup's confirm button, read when the popup is first
     * shown.
     */
    private static int primaryColor = 0xFF121212;

    private XPopup() {
    }

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }
}
