/*
 * Fills one call-record list row from a CallBean with the company name, the contact joined to the
 * called number, the call-result text and the formatted start time.
 */
package com.syrodex.cloud_call.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.syrodex.cloud_call.bean.CallBean;
import com.syrodex.cloud_call.databinding.ItemCallRecordBinding;
import com.syrodex.cloud_call.util.FormatDateUtils;

public class CallRecordItemAdapter extends QuickViewBindingItemBinder<CallBean, ItemCallRecordBinding> {

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemCallRecordBinding> holder, CallBean callBean) {
        // Both getCrm_company() and getCall_record() are dereferenced without checks, so a bean
        // missing either nested object throws NullPointerException.
        holder.getViewBinding().tvCompanyName.setText(callBean.getCrm_company().getName());
        // A contact "A" with called number "138" shows as "A.138"; a null contact name prints as
        // "null.138".
        holder.getViewBinding().tvHeadPersonalContract.setText(callBean.getContact_name() + "." + callBean.getCall_record().getCalled_phone());
        holder.getViewBinding().tvCallStatus.setText(callBean.getCall_record().getCallResultValue());
        holder.getViewBinding().tvCallTime.setText(FormatDateUtils.getYearMonthDayTime(callBean.getCall_record().getStart_time()));
    }

    @Override
    public ItemCallRecordBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup group, int viewType) {
        return ItemCallRecordBinding.inflate(inflater, group, false);
    }

}
