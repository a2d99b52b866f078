package com.syrodex.cloud_call.ui.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.databinding.ItemSelectSiteBinding;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.util.SystemConst;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SelectSiteActivityTest extends Harness {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheSitesWithATickAndOpensMainForTheChosenOne() throws Exception {
        // The login stores the default token, site 101 and user 5001, which open() and the later
        // assertions rely on.
        login(PHONE, "101", "5001");
        SelectSiteActivity activity = open();
        RecyclerView list = activity.binding.rvSite;
        waitFor(() -> list.getChildCount() == 2);

        ItemSelectSiteBinding first = ItemSelectSiteBinding.bind(list.getChildAt(0));
        assertEquals("杭州站", first.tvSiteName.getText().toString());
        assertEquals("hz.cloud-call.example", first.tvSiteHost.getText().toString());
        assertEquals("张三", first.tvSiteNickName.getText().toString());
        assertEquals(View.VISIBLE, first.ivSelect.getVisibility());
        ItemSelectSiteBinding second = ItemSelectSiteBinding.bind(list.getChildAt(1));
        assertEquals("上海站", second.tvSiteName.getText().toString());
        assertEquals(View.GONE, second.ivSelect.getVisibility());

        list.getChildAt(1).performClick();
        // Waiting until the screen finishes lets the site login complete before the stored ids and
        // the started intent are read.
        waitFor(activity::isFinishing);
        assertEquals(102, SystemConst.getSiteId());
        assertEquals("6001", SystemConst.getUserId());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        UserInfoBean user = main.getParcelableExtra("userInfo");
        assertEquals("张三（上海）", user.getUsername());
        // The key "token" is the one SystemConst.setToken writes.
        assertEquals(user.getToken(), SPUtils.getInstance().getString("token"));
    }

    @Test
    public void backCloses() throws Exception {
        login(PHONE, "101", "5001");
        SelectSiteActivity activity = open();
        activity.binding.tvBack.performClick();
        // No waiting is needed here: the click finishes the screen at once.
        assertTrue(activity.isFinishing());
    }

    /** Opens the screen as the code screen does, with the stored login token. */
    private SelectSiteActivity open() {
        SelectSiteActivity.show(app, SystemConst.getDefaultLoginToken());
        // show() only queues an intent; building the activity from that intent gives it the same
        // extras.
        return Robolectric.buildActivity(SelectSiteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
