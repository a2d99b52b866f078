/*
 * Exercises the call-record list's paging. Scrolling to the end loads the next page, giving 25
 * rows for site 101; pull-to-refresh starts again from page one; an empty first page shows an
 * empty view whose click reloads; a failed load keeps the list and is asked for again. scrollToEnd
 * and pull imitate gestures by scrolling with looper idling and by calling the
 * SwipeRefreshLayout's private listener. The backend address is switched through the system
 * property named by BackendSettingInterceptor.SETTING.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.bean.CallBean;
import com.syrodex.cloud_call.retrofit.interceptor.BackendSettingInterceptor;
import com.syrodex.cloud_call.ui.main.MainActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * The call-record tab as Main opens it, against the stand-in (20 records a page).
 */
public class CallRecordFragmentTest extends Harness {

    @Test
    public void showsTheUserAndLoadsPageByPage() throws Exception {
        CallRecordFragment fragment = startMain("101", "5001");
        waitFor(() -> rows(fragment) == 20);

        assertEquals("张三", fragment.binding.tvCallRecordName.getText().toString());
        assertEquals("wy101-0001", ((CallBean) fragment.adapter.getData().get(0)).getCall_record().getPortal_call());
        scrollToEnd(fragment);
        // Site 101 has 25 records, so the second page adds only 5, ending with wy101-0025.
        waitFor(() -> rows(fragment) == 25);
        assertEquals("wy101-0025", ((CallBean) fragment.adapter.getData().get(24)).getCall_record().getPortal_call());
    }

    @Test
    public void pullToRefreshStartsAgainFromPageOne() throws Exception {
        CallRecordFragment fragment = startMain("101", "5001");
        waitFor(() -> rows(fragment) == 20);
        scrollToEnd(fragment);
        waitFor(() -> rows(fragment) == 25);

        pull(fragment);
        // The refresh drops the 25 rows back to page one's 20; another scroll bringing 25 again
        // shows the page counter was reset as well.
        waitFor(() -> rows(fragment) == 20);
        scrollToEnd(fragment);
        waitFor(() -> rows(fragment) == 25);
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyViewWhichReloads() throws Exception {
        // Site 102 with user 6001 has no records, so the first page comes back empty.
        CallRecordFragment fragment = startMain("102", "6001");
        waitFor(() -> fragment.binding.tvEmpty.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, fragment.binding.swipeLayout.getVisibility());
        assertEquals("没有新数据啦！", latestToast());
        // One queued call for this phone gives the reload from the empty view a single row, which
        // swaps the empty view for the list.
        server.queueCall(PHONE, "13600000000", "wy-new-1");
        fragment.binding.tvEmpty.performClick();
        waitFor(() -> rows(fragment) == 1);
        assertEquals(View.VISIBLE, fragment.binding.swipeLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.tvEmpty.getVisibility());
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        CallRecordFragment fragment = startMain("101", "5001");
        waitFor(() -> rows(fragment) == 20);

        Object shown = fragment.adapter.getData().get(0);
        // Nothing listens on port 1 of the loopback address, so the refresh request fails.
        System.setProperty(BackendSettingInterceptor.SETTING, "http://127.0.0.1:1"); // out of reach
        pull(fragment);
        // Once the indicator stops, the unchanged 20 rows show that a failure leaves the old list
        // in place.
        waitFor(() -> !fragment.binding.swipeLayout.isRefreshing());
        assertEquals(20, rows(fragment));
        assertEquals(View.VISIBLE, fragment.binding.swipeLayout.getVisibility());

        // Back in reach: the next load asks for the failed page 1 again, which replaces the list.
        System.setProperty(BackendSettingInterceptor.SETTING, server.baseUrl());
        scrollToEnd(fragment);
        // != compares object identity, so a freshly loaded page counts as new even when its first
        // record holds the same data.
        waitFor(() -> fragment.adapter.getData().get(0) != shown);
        assertEquals(20, rows(fragment));
    }

    private CallRecordFragment startMain(String siteId, String userId) throws Exception {
        server.setLatestVersion("1.0.0", false, null);
        MainActivity activity = startMain(login(PHONE, siteId, userId));
        // Only the adapter is awaited here; each test then waits for the row count it needs.
        waitFor(() -> activity.callRecordFragment.adapter != null);
        return activity.callRecordFragment;
    }

    private static int rows(CallRecordFragment fragment) {
        return fragment.adapter.getData().size();
    }

    /**
     * The user scrolls from the top through the list to its end, a moment after the page came (the
     * list checks 50 ms after a page whether it fills the screen before it loads more).
     */
    private static void scrollToEnd(CallRecordFragment fragment) {
        // Idling 100 ms, twice that 50 ms delay, lets the fill check run before any scrolling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Visits the top, the middle and the last position, which are 0, 10 and 19 for 20 rows,
        // idling after each so layout and load-more callbacks run.
        for (int position : new int[]{0, fragment.adapter.getItemCount() / 2, fragment.adapter.getItemCount() - 1}) {
            fragment.binding.rvCallRecord.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A pull down at the top of the list: the refresh indicator shows and the refresh listener runs.
     */
    private static void pull(CallRecordFragment fragment) throws Exception {
        // Scrolled to the top first, since a pull only makes sense there.
        fragment.binding.rvCallRecord.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Calling setRefreshing(true) from code does not notify the listener, so the private
        // mListener field is read and its onRefresh is called by hand.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        fragment.binding.swipeLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.binding.swipeLayout)).onRefresh();
    }
}
