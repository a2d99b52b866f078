// Stands in for XPopup's OnCancelListener; XPopup is not served.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
