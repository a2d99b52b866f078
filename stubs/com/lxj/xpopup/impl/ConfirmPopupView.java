// Stands in for XPopup's ConfirmPopupView; XPopup is not served. The texts and isHideCancel are
// read when the popup is first shown.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;
    /** An empty title is hidden. */
    private CharSequence title;
    private CharSequence content;
    /** Only XPopup's input popups show it. */
    private CharSequence hint;
    private CharSequence cancelText;
    private CharSequence confirmText;
    public boolean isHideCancel;

    private final TextView titleView;
    private final TextView contentView;
    private final TextView cancelView;
    private final TextView confirmView;

    /**
     * bindLayoutId 0 is XPopup's built-in layout, the one built here; the app passes no other.
     */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(0xFF333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);

        contentView = new TextView(context);
        contentView.setTextSize(15);
        contentView.setTextColor(0xFF666666);
        contentView.setPadding(0, padding / 2, 0, padding / 2);

        // Each button calls its listener, then closes the popup.
        cancelView = new TextView(context);
        cancelView.setTextSize(15);
        cancelView.setTextColor(0xFF666666);
        cancelView.setPadding(padding, padding / 2, padding, padding / 2);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });

        confirmView = new TextView(context);
        confirmView.setTextSize(15);
        confirmView.setPadding(padding, padding / 2, 0, padding / 2);
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancelView);
        buttons.addView(confirmView);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);
        layout.addView(titleView);
        layout.addView(contentView);
        layout.addView(buttons, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(layout, new FrameLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onCreate() {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        contentView.setText(content);
        cancelView.setText(cancelText);
        cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        confirmView.setText(confirmText);
        confirmView.setTextColor(XPopup.getPrimaryColor());
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public TextView getCancelTextView() {
        return cancelView;
    }

    public TextView getConfirmTextView() {
        return confirmView;
    }
}
