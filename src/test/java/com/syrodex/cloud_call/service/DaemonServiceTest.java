/*
 * Drives DaemonService under Robolectric against the harness's server. startService logs in and
 * starts the service with that user, and tick lets one poll run and waits for its reply. hangUp
 * moves the telephony shadow through a call, and recording places files in the recording folder
 * with a chosen modification time. Each test queues a call request, ticks, hangs up, and then
 * reads two things keyed by the portal call id: the server's call record and the SPUtils stores.
 * Together these show what the service did with the request and what it reported at hang-up.
 */
package com.syrodex.cloud_call.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.syrodex.cloud_call.App;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class DaemonServiceTest extends Harness {

    /**
     * The called number. The first test's recording writes it spaced as 136 1234 5678, and the
     * service must still match that file to this number.
     */
    private static final String NUMBER = "13612345678";

    /**
     * Grants and a stored login come first, because the service is started with the logged-in user
     * as its userInfo extra. create() runs before startCommand, as the system would order them.
     */
    private DaemonService startService() throws Exception {
        grantAll();
        UserInfoBean user = login(PHONE, "101", "5001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaemonService.class);
        intent.putExtra("userInfo", user);
        return Robolectric.buildService(DaemonService.class, intent).create().startCommand(0, 1).get();
    }

    /** One 5 s tick of the service's loop, until its poll's reply has been handled. */
    private static void tick(DaemonService service) {
        // idleFor runs every main-looper task due within the next 5 s of simulated time, which
        // fires one poll. The reply may be handled after the looper is idle, so the method then
        // waits until the service message live data holds a value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> service.mainViewModel.getServiceMsgLiveData().getValue() != null);
    }

    /**
     * The record's record_file and callResultValue fields hold what the service reported for that
     * call id.
     */
    private JsonObject record(String portalCall) {
        return server.record(portalCall).getAsJsonObject("call_record");
    }

    private static void hangUp(DaemonService service) {
        // The off-hook state carries the number, and the idle state that follows it is the hang-up
        // the service reacts to.
        TelephonyManager telephony = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, NUMBER);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
    }

    private static File recording(String name, long lastModified) throws Exception {
        // The folder under external storage where the service searches for call recordings. mkdirs
        // may find it already present from an earlier call in the same test.
        File dir = new File(Environment.getExternalStorageDirectory(), "Music/Recordings/Call Recordings");
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        // The modification time lets a test place a recording at the hang-up or minutes before it.
        file.setLastModified(lastModified);
        return file;
    }

    @Test
    public void opensMainForACallRequestAndReportsTheRecordingAtHangUp() throws Exception {
        DaemonService service = startService();
        // The service is in the foreground as soon as it starts, and its notification title is the
        // app title checked here.
        assertEquals("云呼APP", shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));

        server.queueCall(PHONE, NUMBER, "wy-t4-1");
        // The queued request becomes the poll reply, and the service answers it by starting
        // MainActivity with the number, the call id and the daemon flag.
        tick(service);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(NUMBER, main.getStringExtra("cloundCallPhone"));
        assertEquals("wy-t4-1", main.getStringExtra("wyId"));
        assertTrue(main.getBooleanExtra("fromDaemonService", false));

        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer shadow created from here on, so the player the service opens
        // to measure the recording can be checked at the end.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // the phone app names its recording with the number, spaced
        File file = recording("136 1234 5678_20250601.m4a", System.currentTimeMillis());
        // Gives the player a 42 000 ms duration for this file's path. The service stores it in
        // seconds, 42 000 / 1000 = 42, as checked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(42_000, 0));
        hangUp(service);

        // The report reaches the server after the hang-up rather than during it, so the test waits
        // for record_file to be filled before reading the rest of the record.
        waitFor(() -> !record("wy-t4-1").get("record_file").isJsonNull());
        JsonObject record = record("wy-t4-1");
        assertEquals(file.getName(), record.get("record_file").getAsString());
        // a report with a duration above 0 makes the call connected
        assertEquals("正常接通", record.get("callResultValue").getAsString());
        // what the call-detail popup reads to offer the re-upload
        assertEquals(file.getName(), SPUtils.getInstance("save_audio_file").getString("wy-t4-1"));
        // The hang-up time is stored per call id. The destroyed-service test shows SPUtils'
        // default of -1 when nothing was stored.
        assertTrue(SPUtils.getInstance("save_audio_file_end_time").getLong("wy-t4-1") > 0);
        assertEquals(42, SPUtils.getInstance("audio_file_DURATION").getLong("wy-t4-1"));
        // The stored answer time equals the static App.answerTime that the service read when it
        // reported.
        assertEquals(App.answerTime, SPUtils.getInstance("save_audio_file_answer_time").getLong("wy-t4-1"));
        // the player that measured the recording is released
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void stopsListeningToCallsWhenDestroyed() throws Exception {
        DaemonService service = startService();
        server.queueCall(PHONE, NUMBER, "wy-t4-5");
        tick(service);
        // onDestroy is called directly. The hang-up after it must reach no listener, so the
        // end-time store keeps SPUtils' default of -1.
        service.onDestroy();
        hangUp(service);
        // Runs anything the hang-up posted to the main looper, so a late report would be stored
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-1, SPUtils.getInstance("save_audio_file_end_time").getLong("wy-t4-5"));
    }

    @Test
    public void reportsDurationZeroWithoutARecordingOfTheNumberNearTheHangUp() throws Exception {
        DaemonService service = startService();
        server.queueCall(PHONE, NUMBER, "wy-t4-2");
        tick(service);
        // the number's recording is too old, a fresh one is another number's
        recording(NUMBER + "_old.m4a", System.currentTimeMillis() - 5 * 60_000);
        recording("13700000000_new.m4a", System.currentTimeMillis());
        hangUp(service);

        // The server turns the zero duration into the unanswered result value. The wait is for
        // that value, because the report arrives after the hang-up.
        waitFor(() -> "无人接听".equals(record("wy-t4-2").get("callResultValue").getAsString()));
        assertTrue(record("wy-t4-2").get("record_file").isJsonNull());
        // The hang-up time is stored even when no recording was found.
        assertTrue(SPUtils.getInstance("save_audio_file_end_time").getLong("wy-t4-2") > 0);
    }

    @Test
    public void ignoresOtherRequestsAndRequestsWithoutNumber() throws Exception {
        DaemonService service = startService();
        tick(service); // nothing queued: a type-0 reply
        // A request with an empty number starts no activity, as the next assertion checks.
        server.queueCall(PHONE, "", "wy-t4-3");
        tick(service);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // This hang-up follows no accepted request, so it must produce no report for the
        // empty-number call.
        hangUp(service);

        // a later call is reported at its hang-up, the one without number never was
        server.queueCall(PHONE, NUMBER, "wy-t4-4");
        tick(service);
        hangUp(service);
        waitFor(() -> "无人接听".equals(record("wy-t4-4").get("callResultValue").getAsString()));
        // The empty-number call still has the server's initial result value, so it was never
        // reported, while the later call with a number was.
        assertEquals("呼叫中", record("wy-t4-3").get("callResultValue").getAsString());
    }
}
