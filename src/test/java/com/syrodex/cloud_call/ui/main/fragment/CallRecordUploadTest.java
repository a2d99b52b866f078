/*
 * Covers two rows of the call detail popup for record wy101-0002: the result row and the recording
 * row. A re-upload takes the file name from the SPUtils "save_audio_file" store and the answer and
 * end times from their own stores, finds the file under RECORD_DIR on external storage, and the
 * server records the bytes and times it gets. A manual pick starts an ACTION_OPEN_DOCUMENT intent
 * for result, and the picked document is fed back through ShadowActivity.receiveResult. The name
 * and end-time stores are cleared after each test.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;

/**
 * The recording rows of the call detail popup: re-uploading the stored recording and
 * picking one by hand, as a user does it from the call list of the main screen.
 */
public class CallRecordUploadTest extends Harness {

    /** The recording folder of an unknown ROM. */
    private static final String RECORD_DIR = "Music/Recordings/Call Recordings";
    /**
     * Zero-based rows of the eight-row popup: 6 is the call result and 7, the last row, is the
     * recording file.
     */
    private static final int RESULT_ROW = 6;
    private static final int RECORDING_ROW = 7;

    /**
     * Set by openMain, which every test calls before it touches the screen.
     */
    private MainActivity main;

    @After
    public void forgetStoredRecordings() {
        SPUtils.getInstance("save_audio_file").clear();
        SPUtils.getInstance("save_audio_file_end_time").clear();
    }

    @Test
    public void reuploadsTheStoredRecordingAndTheRowShowsUploaded() throws Exception {
        // 1234 bytes are written, so an uploaded size of 1234 shows the whole file arrived.
        File recording = recording("13710002111_20250520062300.m4a", 1234);
        SPUtils.getInstance("save_audio_file").put("wy101-0002", recording.getName());
        // Stored as epoch milliseconds and sent on as UTC ISO text with milliseconds, as in
        // "2025-05-20T06:23:05.000Z" checked below.
        SPUtils.getInstance("save_audio_file_answer_time").put("wy101-0002", Instant.parse("2025-05-20T06:23:05Z").toEpochMilli());
        SPUtils.getInstance("save_audio_file_end_time").put("wy101-0002", Instant.parse("2025-05-20T06:24:10Z").toEpochMilli());
        openMain();

        Dialog popup = openRecord(1);
        assertEquals("点击重新上传", value(popup, RECORDING_ROW));
        row(popup, RECORDING_ROW).performClick();

        waitFor(() -> server.uploadedSize("wy101-0002") == 1234);
        assertEquals("2025-05-20T06:23:05.000Z", server.record("wy101-0002").getAsJsonObject("call_record").get("answer_time").getAsString());
        assertEquals("2025-05-20T06:24:10.000Z", server.record("wy101-0002").getAsJsonObject("call_record").get("end_time").getAsString());
        // The list row takes the new result only after the upload, so the popup is reopened to
        // read fresh values.
        waitFor(() -> "正常接通".equals(listText(1)));
        popup = openRecord(1);
        assertEquals("正常接通", value(popup, RESULT_ROW));
        assertEquals("已上传", value(popup, RECORDING_ROW));
    }

    @Test
    public void aStoredRecordingMissingFromTheFolderIsReportedLost() throws Exception {
        // The folder holds a different file than the stored name points to, so the click finds no
        // file, shows the loss toast and sends nothing, which the server reports as -1.
        recording("13710002111_other.m4a", 10);
        SPUtils.getInstance("save_audio_file").put("wy101-0002", "13710002111_20250520062300.m4a");
        openMain();

        row(openRecord(1), RECORDING_ROW).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("录音文件丢失，上传失败", latestToast());
        assertEquals(-1, server.uploadedSize("wy101-0002"));
    }

    @Test
    public void uploadsTheRecordingPickedForTheCall() throws Exception {
        // An existing recording folder is what lets the result row open the picker;
        // pickingWithoutARecordingFolderOnlyToasts leaves it out.
        new File(Environment.getExternalStorageDirectory(), RECORD_DIR).mkdirs();
        openMain();

        row(openRecord(1), RESULT_ROW).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.SELECT_RECORD_FILE, picker.requestCode);
        // The open-document intent comes wrapped under EXTRA_INTENT of the started intent.
        Intent open = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // The initial URI points at RECORD_DIR on primary storage, with its slashes encoded as %2f
        // and a trailing one.
        assertEquals("content://com.android.externalstorage.documents/document/primary:%2fMusic%2fRecordings%2fCall Recordings%2f",
                open.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());

        Uri chosen = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Arec.m4a");
        // The resolver now returns 777 bytes for the chosen URI, and the result is delivered under
        // the picker's own request code.
        shadowOf(main.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(new byte[777]));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(chosen));

        waitFor(() -> server.uploadedSize("wy101-0002") == 777);
    }

    @Test
    public void pickingWithoutARecordingFolderOnlyToasts() throws Exception {
        openMain();

        row(openRecord(1), RESULT_ROW).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("文件存储路径不存在", latestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private void openMain() throws Exception {
        grantAll();
        server.setLatestVersion("1.0.0", false, null); // no update dialog over the popups
        main = startMain(login(PHONE, "101", "5001"));
        // At least 20 rows means the first page is in, so row 1 exists.
        waitFor(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() >= 20);
    }

    private RecyclerView list() {
        return main.findViewById(R.id.rv_call_record);
    }

    /**
     * Returns null while the row is not laid out, which keeps the waitFor around it polling.
     */
    private String listText(int position) {
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_call_status)).getText().toString();
    }

    /** Taps the call at the position and returns the detail popup. */
    private Dialog openRecord(int position) {
        waitFor(() -> list().findViewHolderForAdapterPosition(position) != null);
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs what the click posted, so getLatestDialog returns the new popup and not an
        // older one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static View row(Dialog popup, int position) {
        RecyclerView rows = popup.findViewById(R.id.rv_call_record_bottom_view);
        // The popup's rows are laid out some time after it opens, so the holder is awaited before
        // it is used.
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String value(Dialog popup, int position) {
        return ((TextView) row(popup, position).findViewById(R.id.tv_value)).getText().toString();
    }

    /**
     * Creates RECORD_DIR as needed and fills the file with size zero bytes.
     */
    private static File recording(String name, int size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), RECORD_DIR);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
