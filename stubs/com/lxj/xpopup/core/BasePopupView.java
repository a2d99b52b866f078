// Stands in for XPopup's BasePopupView; XPopup is not served. The popup is this view, shown full
// screen in a plain android Dialog with its content centred (BottomPopupView: at the bottom).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    /**
     * Read on each show() and on each touch outside the content; null means the defaults of a
     * new PopupInfo.
     */
    public PopupInfo popupInfo;

    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * The layout of the popup's content, inflated on the first show(). 0 means the subclass added
     * its content in its constructor.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Called once, on the first show(), when the content views exist.
     */
    protected void onCreate() {
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (dialog == null) {
            createDialog();
        }
        PopupInfo options = options();
        // Back closes the popup only when the options allow it.
        dialog.setCancelable(!Boolean.FALSE.equals(options.isDismissOnBackPressed));
        // The built-in popups (no layout of their own) are white cards with popupInfo's corner
        // radius; a layout keeps its own background.
        if (getImplLayoutId() == 0) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(options.borderRadius > 0 ? options.borderRadius : 15 * getResources().getDisplayMetrics().density);
            getPopupContentView().setBackground(background);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Where the content sits: centred, at the size it asks for.
     */
    void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    private PopupInfo options() {
        return popupInfo != null ? popupInfo : new PopupInfo();
    }

    private void createDialog() {
        int implLayoutId = getImplLayoutId();
        if (getChildCount() == 0 && implLayoutId != 0) {
            LayoutInflater.from(getContext()).inflate(implLayoutId, this, true);
        }
        View content = getPopupContentView();
        placeContent((FrameLayout.LayoutParams) content.getLayoutParams());
        // The window covers the screen, so a touch outside the content lands on this view; the
        // content takes its own touches.
        content.setClickable(true);
        setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(options().isDismissOnTouchOutside)) {
                dismiss();
            }
        });

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        onCreate();
    }
}
