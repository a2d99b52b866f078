/*
 * Shows the user's call records as a paged list with pull-to-refresh and load-more, and opens a
 * detail popup when a record is tapped. Requests go through
 * MainFragmentViewModel.getCallList(pageIndex), and results arrive on its LiveData, observed with
 * a FragmentRecordObserver. CallRecordCallback reads and advances pageIndex. Pull-to-refresh,
 * tapping the empty view and refresh(UserInfoBean) all reset pageIndex to 1 before loading, which
 * makes CallRecordCallback replace the list rather than append to it.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import app.ui.main.fragment.listener.FragmentRecordObserver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.syrodex.cloud_call.adapter.BinderAdapter;
import com.syrodex.cloud_call.adapter.CallRecordItemAdapter;
import com.syrodex.cloud_call.bean.BottomViewSingleBean;
import com.syrodex.cloud_call.bean.CallBean;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.databinding.FragmentCallRecordBinding;
import com.syrodex.cloud_call.ui.base.fragment.BaseFragment;
import com.syrodex.cloud_call.util.FormatDateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

public class CallRecordFragment extends BaseFragment<MainFragmentViewModel, FragmentCallRecordBinding> {
    /**
     * Null when the no-arg constructor was used, as when Android recreates the fragment; initData
     * then leaves the name label unset.
     */
    public UserInfoBean userInfoBean;

    public CallRecordFragment() {
    }

    public CallRecordFragment(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    /**
     * Package-private so CallRecordCallback can read and advance it; 1 is the first page.
     */
    int pageIndex = 1;
    public BinderAdapter adapter;

    /**
     * 弹出通话记录详情
     */
    public void showCallRecordPopup(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because CallBean is the only item type registered in initData.
        CallBean callBean = (CallBean) adapter.getData().get(position);
        List<BottomViewSingleBean> bottomViewSingleBeans = getBottomViewSingleBeans(callBean);
        // The called phone shown in the header is also what the popup uses to locate the recording
        // folder.
        BasePopupView popupView = new CallRecordBottomCustomView(getContext(), bottomViewSingleBeans, callBean.getContact_name(), callBean.getCall_record().getCalled_phone());
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.enableDrag = false;
        popupView.popupInfo = popupInfo;
        popupView.show();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        if (userInfoBean != null)
            binding.tvCallRecordName.setText(userInfoBean.getUsername());
        binding.rvCallRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BinderAdapter();
        adapter.addItemBinder(CallBean.class, new CallRecordItemAdapter());
        binding.rvCallRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(this::showCallRecordPopup);

        // 上拉加载监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is re-enabled before each request; CallRecordCallback also re-enables
                // it on every outcome.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                loadMore();
            }
        });

        //下拉刷新
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off before the request. Every outcome in CallRecordCallback
                // turns it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageIndex = 1;
                mViewModel.getCallList(pageIndex);
            }
        });


        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Builds eight rows in a fixed order. Only the "呼叫结果" and "录音文件" rows carry portal_call, and
     * their key and value strings must match the literals CallRecordBottomCustomView compares
     * against.
     */
    private List<BottomViewSingleBean> getBottomViewSingleBeans(CallBean callBean) {
        List<BottomViewSingleBean> mList = new ArrayList<>();
        BottomViewSingleBean bean = new BottomViewSingleBean();
        bean.setKey("企业名称");
        bean.setValue(callBean.getCrm_company().getName());
        bean.setTime(false);

        BottomViewSingleBean bean1 = new BottomViewSingleBean();
        bean1.setKey("拨打时间");
        bean1.setValue(callBean.getCall_record().getStart_time());
        bean1.setTime(true);

        BottomViewSingleBean bean2 = new BottomViewSingleBean();
        bean2.setKey("接通时间");
        bean2.setValue(callBean.getCall_record().getAnswer_time());
        bean2.setTime(true);

        BottomViewSingleBean bean3 = new BottomViewSingleBean();
        bean3.setKey("结束时间");
        bean3.setValue(callBean.getCall_record().getEnd_time());
        bean3.setTime(true);

        BottomViewSingleBean bean4 = new BottomViewSingleBean();
        bean4.setKey("呼叫时长");
        bean4.setValue(callBean.getCall_record().getTime_long() + "");
        bean4.setTime(false);

        BottomViewSingleBean bean5 = new BottomViewSingleBean();
        bean5.setKey("通话时长");
        bean5.setTime(false);
        // The time difference is divided by 1000, so millisecond times 10:00:00 and 10:02:05 give
        // 125000 / 1000 = 125.
        bean5.setValue((FormatDateUtils.getDateByStringBIH(callBean.getCall_record().getEnd_time()) - FormatDateUtils.getDateByStringBIH(callBean.getCall_record().getAnswer_time())) / 1000 + "");

        BottomViewSingleBean bean6 = new BottomViewSingleBean();
        bean6.setKey("呼叫结果");
        bean6.setTime(false);
        bean6.setValue(callBean.getCall_record().getCallResultValue());
        bean6.setPortal_call(callBean.getCall_record().getPortal_call());

        BottomViewSingleBean bean7 = new BottomViewSingleBean();
        bean7.setPortal_call(callBean.getCall_record().getPortal_call());
        bean7.setKey("录音文件");
        String save_audio_file = SPUtils.getInstance("save_audio_file").getString(callBean.getCall_record().getPortal_call());
        // No saved recording name for this portal_call means nothing is pending, so the row is
        // informational; otherwise it offers a re-upload.
        if (TextUtils.isEmpty(save_audio_file)) {
            bean7.setValue(callBean.getCall_record().getCallResultValue().equals("无人接听") ? "无录音文件" : "已上传");
            bean7.setHasRecordFileUpload(false);
        } else {
            bean7.setHasRecordFileUpload(true);
            bean7.setValue("点击重新上传");
        }

        mList.add(bean);
        mList.add(bean1);
        mList.add(bean2);
        mList.add(bean3);
        mList.add(bean4);
        mList.add(bean5);
        mList.add(bean6);
        mList.add(bean7);
        return mList;
    }


    /**
     * Uses the current pageIndex, which CallRecordCallback has already advanced past the last
     * loaded page.
     */
    private void loadMore() {
        mViewModel.getCallList(pageIndex);
    }


    @Override
    public FragmentCallRecordBinding getViewBinding() {
        return FragmentCallRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        mViewModel.getCallList(pageIndex);
    }

    @Override
    public void viewClickListener() {
        // With this observer registered here, results from every getCallList call (load, refresh
        // or load-more) arrive through FragmentRecordObserver.
        mViewModel.getCallListLiveData().observe(this, new FragmentRecordObserver(this));
        binding.tvEmpty.setOnClickListener(v -> {
            pageIndex = 1;
            loadData();
        });
    }

    /**
     * The binding checks let this run before the view exists; the list is still reloaded from page
     * 1.
     */
    public void refresh(UserInfoBean userInfo) {
        if (binding != null && binding.tvCallRecordName != null)
            binding.tvCallRecordName.setText(userInfo.getUsername());
        pageIndex = 1;
        loadData();
    }

    public void setOnLineStatus(String onlineStatus) {
        if (binding != null && binding.tvOnlineStatus != null)
            binding.tvOnlineStatus.setText(onlineStatus);
    }

    public void setRequestStatus(String requestStatus) {
        if (binding != null && binding.tvRequestStatus != null)
            binding.tvRequestStatus.setText(requestStatus);
    }
}
