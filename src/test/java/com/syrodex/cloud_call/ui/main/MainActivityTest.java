package com.syrodex.cloud_call.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.service.DaemonService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends Harness {

    @Test
    public void showsBothTabsTheUserAndStartsTheService() throws Exception {
        grantAll();
        UserInfoBean user = login(PHONE, "101", "5001");
        MainActivity.show(RuntimeEnvironment.getApplication(), user);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.tv_call_record_name) != null);

        assertEquals(2, activity.binding.bottomNavigationBar.getChildCount() > 0
                ? ((android.view.ViewGroup) activity.findViewById(R.id.my_tab_layout)).getChildCount() : 0);
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_call_record_name)).getText().toString());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DaemonService.class.getName(), service.getComponent().getClassName());
        assertNotNull(service.getParcelableExtra("userInfo"));
    }
}
