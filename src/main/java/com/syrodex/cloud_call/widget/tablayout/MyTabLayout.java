/*
 * Shows a horizontal row of equal-width tabs, one per MyTabModel, each with a title, an icon and a
 * message badge. setTabData copies the models and rebuilds the row. notifyDataSetChanged inflates
 * one child per model, tags it with its index, then applies colours, icons and TabType visibility.
 * A tap reads the tag, moves the selection through setCurrentTab and tells the listener the
 * previous and new index. Badges are found by the model's type string, which maps to a child
 * index.
 */
package com.syrodex.cloud_call.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.util.MyUtils;
import com.syrodex.cloud_call.widget.tablayout.model.MyTabModel;
import com.syrodex.cloud_call.widget.tablayout.model.TabType;

import java.util.ArrayList;
import java.util.List;

public class MyTabLayout extends LinearLayout {

    /**
     * Index of the highlighted tab; it is kept across setTabData, so an index past the new count
     * highlights no tab.
     */
    private int mCurrentTab;
    private TabType mTabType = TabType.All;
    /**
     * Selection held before the latest setCurrentTab call, reported to the listener as
     * lastPosition.
     */
    private int mLastTab;
    private List<MyTabModel> mTabModelList = new ArrayList<>();
    private Context mContext;
    private LinearLayout mTabsContainer;
    /**
     * Number of children built by the last notifyDataSetChanged; both style loops iterate only
     * this many.
     */
    private int mTabCount;
    private OnTabSelectListener mListener;
    /**
     * Both colours stay 0 until setTabTextColor is called, and they show only when the selection
     * changes or the tabs are rebuilt.
     */
    private int mTextSelectColor;
    private int mTextUnselectColor;

    /** 加载图片 */
    private void loadImage(Object res, ImageView iv) {
        RequestBuilder<Drawable> request;
        // An Integer is a drawable resource id and a String a URL or path; these are the two types
        // the MyTabModel icon getters return.
        if (res instanceof Integer) {
            // Resource images are keyed by the app version and the current night mode
            request = Glide.with(getContext()).load((Integer) res);
        } else {
            // Any other value, including null, returns here and leaves the ImageView unchanged.
            if (!(res instanceof String)) {
                return;
            }
            request = Glide.with(getContext()).load((String) res);
        }
        request.diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv);
    }

    public MyTabLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Fills one inflated item with its model's title and unselected icon, then adds it at position
     * with width 0 and weight 1 so all tabs share the width equally; updateTabStyles reloads the
     * icon right after.
     */
    private void addTab(final int position, View tabView) {
        TextView tv_title = tabView.findViewById(R.id.my_tab_title);
        tv_title.setText(mTabModelList.get(position).getTitle());
        ImageView iv_icon = tabView.findViewById(R.id.my_tab_icon);
        loadImage(mTabModelList.get(position).getUnSelectIcon(),iv_icon);
        tabView.setOnClickListener(view -> {
            // The position comes from the tag set in notifyDataSetChanged, not from the captured
            // argument.
            int position1 = (int) view.getTag();
            // Tapping the tab that is already selected does nothing and fires no callback.
            if (mCurrentTab != position1) {
                setCurrentTab(position1);
                if (mListener != null) {
                    // mLastTab was just updated by setCurrentTab, so this reports the old and the
                    // new index.
                    mListener.onTabSelect(mLastTab, position1);
                }
            }
        });
        LinearLayout.LayoutParams lp_tab = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        mTabsContainer.addView(tabView, position, lp_tab);
    }

    /**
     * Inflates the wrapper layout into this view; every tab is added to the inner container, not
     * to this view directly.
     */
    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        inflate(context, R.layout.layout_my_tab_layout, this);
        mTabsContainer = findViewById(R.id.my_tab_layout);
    }

    /**
     * Returns the index of the first model whose type equals extra; with no match it returns 0, so
     * badge calls with an unknown type act on the first tab.
     */
    public int getTypeIndex(String extra) {
        int index = 0;
        for (int i = 0; i < mTabModelList.size(); i++) {
            if (extra.equals(mTabModelList.get(i).getType())) {
                index = i;
                break;
            }
        }
        return index;
    }

    public View getTypeView(String extra) {
        int index = getTypeIndex(extra);
        View view = mTabsContainer.getChildAt(index);
        return view;
    }

    public void hideMsg(String extra) {
        View view = getTypeView(extra);
        TextView msgView = view.findViewById(R.id.my_tab_msg);
        if (msgView != null) {
            msgView.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds every tab from mTabModelList; changes to the list, the TabType or the text colours
     * show only after this runs.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        this.mTabCount = mTabModelList.size();
        View tabView;
        for (int i = 0; i < mTabCount; i++) {
            tabView = View.inflate(mContext, R.layout.layout_item_tab_layout, null);
            // This tag is the index that the click listener reads back.
            tabView.setTag(i);
            addTab(i, tabView);
        }
        updateTabStyles();
    }

    /**
     * Moves the highlight and records the old index; a direct call does not notify the listener.
     */
    public void setCurrentTab(int currentTab) {
        this.mLastTab = mCurrentTab;
        this.mCurrentTab = currentTab;
        updateTabSelection(currentTab);
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Null or empty input is rejected before the current tabs are touched; otherwise the models
     * are replaced with the list's contents and the row is rebuilt.
     */
    public void setTabData(ArrayList<MyTabModel> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabModelList.clear();
        mTabModelList.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    public void setTabTextColor(String selectColor, String unselectColor) {
        mTextSelectColor = MyUtils.parseColor(selectColor);
        mTextUnselectColor = MyUtils.parseColor(unselectColor);
    }

    public void setTabType(TabType tabType) {
        this.mTabType = tabType;
    }

    /**
     * Recolours the titles and swaps the icons for the selected state only; the visibility set by
     * updateTabStyles is left as it is.
     */
    private void updateTabSelection(int currentTab) {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            final boolean isSelect = i == currentTab;
            TextView tab_title = tabView.findViewById(R.id.my_tab_title);
            tab_title.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
            ImageView tab_icon = tabView.findViewById(R.id.my_tab_icon);
            MyTabModel tabModel = mTabModelList.get(i);
            loadImage(isSelect ? tabModel.getSelectIcon() : tabModel.getUnSelectIcon(),tab_icon);
        }
    }

    /**
     * Works like updateTabSelection, but also applies TabType: both views are hidden first, then
     * Text shows the title, Image the icon and All shows both.
     */
    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            TextView tab_title = tabView.findViewById(R.id.my_tab_title);
            tab_title.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
            ImageView tab_icon = tabView.findViewById(R.id.my_tab_icon);
            MyTabModel tabModel = mTabModelList.get(i);
            loadImage(i == mCurrentTab ? tabModel.getSelectIcon() : tabModel.getUnSelectIcon(),tab_icon);

            tab_title.setVisibility(GONE);
            tab_icon.setVisibility(GONE);
            switch (mTabType) {
                case Text:
                    tab_title.setVisibility(VISIBLE);
                    break;
                case Image:
                    tab_icon.setVisibility(VISIBLE);
                    break;
                case All:
                    tab_title.setVisibility(VISIBLE);
                    tab_icon.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    /**
     * Shows the badge of the tab for type extra with the count capped as text: 7 shows "7" and 150
     * shows "99+".
     */
    public void showMsg(String extra, int num) {
        View view = getTypeView(extra);
        TextView msgView = view.findViewById(R.id.my_tab_msg);
        if (msgView != null) {
            msgView.setVisibility(VISIBLE);
            msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }
}
