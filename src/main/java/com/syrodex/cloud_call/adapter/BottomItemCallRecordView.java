/*
 * Binds one key/value row of the call-record detail list into ItemCallRecordBottomBinding. The key
 * is always copied to tvKey. The value text comes from one of three paths: a date format for
 * non-empty time rows, an mm : ss form for the two duration keys, or the raw value for everything
 * else.
 */
package com.syrodex.cloud_call.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.syrodex.cloud_call.bean.BottomViewSingleBean;
import com.syrodex.cloud_call.databinding.ItemCallRecordBottomBinding;
import com.syrodex.cloud_call.util.FormatDateUtils;

/**
 * Holds no state of its own. The list library calls onCreateViewBinding to inflate a row and
 * convert to fill it for each BottomViewSingleBean item.
 */
public class BottomItemCallRecordView extends QuickViewBindingItemBinder<BottomViewSingleBean, ItemCallRecordBottomBinding> {
    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemCallRecordBottomBinding> holder, BottomViewSingleBean callBean) {
        holder.getViewBinding().tvKey.setText(callBean.getKey());
        // Time rows are date-formatted only when the value is not empty; otherwise they drop into
        // the branches below.
        if (callBean.isTime() && !TextUtils.isEmpty(callBean.getValue())) {
            holder.getViewBinding().tvValue.setText(FormatDateUtils.getYearMonthDayTime(callBean.getValue()));
        } else {
            String value = callBean.getValue();
            // The duration keys are matched by exact string equality, so a key with different
            // spacing falls through to the raw-value branch. An empty, null or non-numeric value
            // makes Integer.parseInt throw NumberFormatException here.
            if (callBean.getKey().equals("通话时长") || callBean.getKey().equals("呼叫时长")) {
                // value is a duration in seconds, shown as "mm : ss"
                int tempMin = Integer.parseInt(callBean.getValue()) / 60;
                int tempSec = Integer.parseInt(callBean.getValue()) % 60;
                LogUtils.i("-------------36----------" + callBean.getValue() + "  tempMin:" + tempMin + "   tempSec:" + tempSec);
                // The nine branches cover every sign and digit-count combination of minutes and
                // seconds, padding each part to two digits. For example, 125 gives 2 and 5, so "02
                // : 05", and 600 gives "10 : 00". Minutes are never capped, so 6000 gives "100 :
                // 00". A negative value such as -5 gives 0 and -5, which prints "00 : 00".
                if (tempMin >= 10 && tempSec >= 10) {
                    holder.getViewBinding().tvValue.setText(tempMin + " : " + tempSec);
                } else if (tempMin >= 10 && tempSec < 10 && tempSec > 0) {
                    holder.getViewBinding().tvValue.setText(tempMin + " : 0" + tempSec);
                } else if (tempMin >= 10 && tempSec <= 0) {
                    holder.getViewBinding().tvValue.setText(tempMin + " : 00");
                } else if (tempMin < 10 && tempMin > 0 && tempSec >= 10) {
                    holder.getViewBinding().tvValue.setText("0" + tempMin + " : " + tempSec);
                } else if (tempMin < 10 && tempMin > 0 && tempSec < 10 && tempSec > 0) {
                    holder.getViewBinding().tvValue.setText("0" + tempMin + " : 0" + tempSec);
                } else if (tempMin < 10 && tempMin > 0 && tempSec <= 0) {
                    holder.getViewBinding().tvValue.setText("0" + tempMin + " : 00");
                } else if (tempMin <= 0 && tempSec >= 10) {
                    holder.getViewBinding().tvValue.setText("00 : " + tempSec);
                } else if (tempMin <= 0 && tempSec < 10 && tempSec > 0) {
                    holder.getViewBinding().tvValue.setText("00 : 0" + tempSec);
                } else if (tempMin <= 0 && tempSec <= 0) {
                    holder.getViewBinding().tvValue.setText("00 : 00");
                } else {
                    holder.getViewBinding().tvValue.setText(callBean.getValue());
                }
            } else {
                // Rows for any key other than these two are logged. Either way the value is set as
                // it is, and a null value leaves the view blank.
                if (!callBean.getKey().equals("企业名称") && !callBean.getKey().equals("呼叫结果")) {
                    LogUtils.i("callBean.getPortal_call() : " + callBean.getPortal_call());
                    LogUtils.i("callBean.isHasRecordFileUpload() : " + callBean.isHasRecordFileUpload());
                    LogUtils.i("callBean.getKey() : " + callBean.getKey());
                }

                holder.getViewBinding().tvValue.setText(value);
            }
        }
    }

    @Override
    public ItemCallRecordBottomBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup group, int viewType) {
        return ItemCallRecordBottomBinding.inflate(inflater, group, false);
    }
}
