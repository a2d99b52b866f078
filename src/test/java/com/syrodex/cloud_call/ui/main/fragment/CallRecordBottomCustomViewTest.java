/*
 * Opens MainActivity for site 101, user 5001, waits for the first 20 call records, then taps one
 * and reads the detail popup's eight key/value rows into a single string to compare. The JVM's
 * default zone is switched to Asia/Shanghai before each test and restored after it, because the
 * expected times are written in that zone and the default is shared by later tests.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

/**
 * The call detail popup, opened by tapping a record of the list (times shown in the phone's zone,
 * here UTC+8).
 */
public class CallRecordBottomCustomViewTest extends Harness {

    /**
     * The default zone from before the test, put back in restoreTime.
     */
    private TimeZone zone;

    @Before
    public void chinaTime() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void showsTheCallInEightRowsAndCloses() throws Exception {
        CallRecordFragment fragment = startMain();
        Dialog popup = tap(fragment, 0); // wy101-0001: answered, recording uploaded

        assertEquals("王经理", ((TextView) popup.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13710001000", ((TextView) popup.findViewById(R.id.tv_phone)).getText().toString());
        // Call length 00 : 43 runs from the dial at 17:30:00 to the end at 17:30:43; talk length
        // 00 : 35 runs from the answer at 17:30:08 to the same end.
        assertEquals("企业名称=杭州云帆网络科技有限公司|拨打时间=2025-05-20 17:30:00|接通时间=2025-05-20 17:30:08|"
                + "结束时间=2025-05-20 17:30:43|呼叫时长=00 : 43|通话时长=00 : 35|呼叫结果=正常接通|录音文件=已上传", rows(popup));
        popup.findViewById(R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void rowsFollowTheCallsResultAndLengths() throws Exception {
        CallRecordFragment fragment = startMain();
        // wy101-0002 was not answered: no answer or end time, no talk, no recording.
        assertEquals("企业名称=浙江恒达建材有限公司|拨打时间=2025-05-20 14:23:00|接通时间=|结束时间=|"
                + "呼叫时长=00 : 30|通话时长=00 : 00|呼叫结果=无人接听|录音文件=无录音文件", rows(tap(fragment, 1)));
        // wy101-0003 lasted over a minute; its recording is kept for a re-upload.
        SPUtils.getInstance("save_audio_file").put("wy101-0003", "13710003222_20250520031614.m4a");
        // 11:16:00 to 11:17:23 is 83 s, shown as 01 : 23; 11:16:14 to 11:17:23 is 69 s, shown as
        // 01 : 09.
        assertEquals("企业名称=杭州星河文化传媒有限公司|拨打时间=2025-05-20 11:16:00|接通时间=2025-05-20 11:16:14|"
                + "结束时间=2025-05-20 11:17:23|呼叫时长=01 : 23|通话时长=01 : 09|呼叫结果=正常接通|录音文件=点击重新上传",
                rows(tap(fragment, 2)));
    }

    private CallRecordFragment startMain() throws Exception {
        // The latest version matches the installed one, so no update dialog lands on top of the
        // popup.
        server.setLatestVersion("1.0.0", false, null);
        MainActivity activity = startMain(login(PHONE, "101", "5001"));
        // The first page must be loaded, because tap can only click rows the RecyclerView has
        // already laid out.
        waitFor(() -> activity.callRecordFragment.adapter != null && activity.callRecordFragment.adapter.getData().size() == 20);
        return activity.callRecordFragment;
    }

    private static Dialog tap(CallRecordFragment fragment, int position) {
        fragment.binding.rvCallRecord.findViewHolderForAdapterPosition(position).itemView.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's list fills after it opens; getChildCount counts laid-out rows only, so eight
        // means every row can be read.
        waitFor(() -> ((RecyclerView) popup.findViewById(R.id.rv_call_record_bottom_view)).getChildCount() == 8);
        return popup;
    }

    /**
     * The popup's rows as "key=value|…", in order.
     */
    private static String rows(Dialog popup) {
        // A row with an empty value gives just "key=", as for the unanswered call's answer and end
        // times.
        RecyclerView list = popup.findViewById(R.id.rv_call_record_bottom_view);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(i == 0 ? "" : "|")
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.tv_key)).getText())
                    .append('=')
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.tv_value)).getText());
        }
        return rows.toString();
    }
}
