/*
 * Checks that an outgoing call reaches the app. After DaemonService is created, the
 * NEW_OUTGOING_CALL broadcast is handed both to the receivers the manifest declares and to the
 * ordered-broadcast path. The test then expects App to hold the number with the cloud-call flag
 * set, exactly one OpenPIPEvent posted, and a log line that contains the number.
 */
package com.syrodex.cloud_call.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrodex.cloud_call.App;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.event.OpenPIPEvent;
import com.syrodex.cloud_call.service.DaemonService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class PhoneReceiverTest extends Harness {

    @Test
    public void anOutgoingCallIsStoredPostedAndLogged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(DaemonService.class).create(); // registers InnerOutCallReceiver
        List<OpenPIPEvent> posted = new ArrayList<>();
        // observeForever needs no lifecycle owner, so events are collected with no activity
        // running, and posted counts them.
        LiveEventBus.get(OpenPIPEvent.class).observeForever(posted::add);
        // Starts false, so the assertion below shows that the broadcast set it.
        App.isCloundCall = false;

        // as the system sends it: ordered, the number as extra and as result data. Robolectric
        // delivers it to registered receivers only, so the manifest's are resolved as the system does.
        Intent call = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "13655556666");
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(call, 0)) {
            ((BroadcastReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, call);
        }
        // The number is also passed as initial result data for receivers that read getResultData()
        // rather than the extra.
        app.sendOrderedBroadcast(call, null, null, null, Activity.RESULT_OK, "13655556666", null);
        // Idling the main looper delivers the ordered broadcast and any posted events before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("13655556666", App.cloundCallPhone);
        assertTrue(App.isCloundCall);
        // Exactly one event: the two delivery paths together must post only once.
        assertEquals(1, posted.size());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("outPhone:13655556666")));
    }
}
