package app.ui.main.listener;

import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.widget.tablayout.OnTabSelectListener;

public final class MainTabSelectListener implements OnTabSelectListener {
    public final MainActivity activity;

    public MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the tab index to the main pager and ignores position; with false the page switches
     * without a scroll animation.
     */
    @Override
    public final void onTabSelect(int position, int tabIndex) {
        this.activity.binding.viewPager.setCurrentItem(tabIndex, false);
    }
}
