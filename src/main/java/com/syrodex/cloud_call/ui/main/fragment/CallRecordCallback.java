/*
 * Handles results of the paged call-record request for a CallRecordFragment, updating its swipe
 * layout, empty view, adapter and page counter directly through the fragment's fields. On success
 * it stops the refresh spinner, decides from the item count whether more pages remain, replaces or
 * appends rows, and advances pageIndex. On error or failure it only stops the spinner and
 * re-enables load-more, leaving pageIndex unchanged so the same page is asked for again.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrodex.cloud_call.bean.CallBaseBean;
import com.syrodex.cloud_call.retrofit.RequestCallBack;

public class CallRecordCallback extends RequestCallBack.OnCallback<CallBaseBean> {

    public final CallRecordFragment fragment;

    public CallRecordCallback(CallRecordFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CallBaseBean result) {
        fragment.binding.swipeLayout.setRefreshing(false);
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
        LogUtils.i("列表数据 ： " + result.getItem().size() + "   ");
        // An empty first page shows the empty view, which is tappable to reload; an empty later
        // page falls through to loadMoreEnd below.
        if (fragment.pageIndex == 1 && result.getItem().size() == 0) {
            fragment.adapter.getLoadMoreModule().loadMoreEnd();
            fragment.binding.swipeLayout.setVisibility(View.GONE);
            fragment.binding.tvEmpty.setVisibility(View.VISIBLE);
            ToastUtils.showShort("没有新数据啦！");
        } else {
            fragment.binding.swipeLayout.setVisibility(View.VISIBLE);
            fragment.binding.tvEmpty.setVisibility(View.GONE);

            // A page of 20 is taken as full: 15 items means the last page and calls loadMoreEnd,
            // while 20 items allows another load.
            if (result.getItem().size() == 0 || result.getItem().size() < 20) {
                fragment.adapter.getLoadMoreModule().loadMoreEnd();

            } else {
                //请求成功,显示数据，隐藏加载更多按钮
                fragment.adapter.getLoadMoreModule().loadMoreComplete();
            }
            if (fragment.pageIndex == 1)
                fragment.adapter.setList(result.getItem());
            else
                fragment.adapter.addData(result.getItem());
            // Advanced only after success, so the next load-more requests the following page.
            fragment.pageIndex++;
        }
    }

    @Override
    public void onLoading(String message) {
        super.onLoading(message);
        LogUtils.i("-----------1111---179");
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        LogUtils.i("onError --throwable---" + throwable);
        fragment.binding.swipeLayout.setRefreshing(false);
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void onFailure(String code, String message) {
        super.onFailure(code, message);
        LogUtils.i("onError --code---" + code + " =====msg= " + message);
        fragment.binding.swipeLayout.setRefreshing(false);
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
    }
}
