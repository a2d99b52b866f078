/*
 * Fills the phone's recording folder with sized files, opens CleanRecordActivity and follows its
 * size label and its clean button. The confirm popup deletes the recordings only on confirm, and a
 * click while the folder size is still being computed is refused with a toast. write creates a
 * file of a given byte count along with its parent folders. confirmPopup taps the button and takes
 * the confirm view out of the newest dialog, and text reads the size label.
 */
package com.syrodex.cloud_call.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The clean-recordings screen over the phone's recording folder.
 */
public class CleanRecordActivityTest extends Harness {

    /** The recording folder of an unknown ROM. */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "Music/Recordings/Call Recordings");

    @Test
    public void showsTheFolderSizeAndDeletesTheRecordingsOnlyWhenConfirmed() throws Exception {
        grantAll();
        // 1536 + 512 = 2048 bytes, which the label shows as 2.00KB. The second file sits in a
        // subfolder, so both the size walk and the delete must reach into subfolders.
        File first = write(new File(dir, "13710001000_20250520093008.m4a"), 1536);
        File second = write(new File(dir, "old/13710002111_20250519052720.m4a"), 512);
        CleanRecordActivity activity = Robolectric.buildActivity(CleanRecordActivity.class).setup().get();
        waitFor(() -> "录音文件大小： 2.00KB".equals(text(activity)));

        // Cancelling leaves both files, so nothing is deleted before the confirm.
        confirmPopup(activity).getCancelTextView().performClick();
        assertTrue(first.exists() && second.exists());

        ConfirmPopupView popup = confirmPopup(activity);
        assertEquals("删除", popup.getConfirmTextView().getText().toString());
        popup.getConfirmTextView().performClick();
        // Confirming removes the subfolder's file as well as the top-level one.
        assertFalse(first.exists() || second.exists());
        // The label is recomputed after the delete and reaches 0B once the folder is empty.
        waitFor(() -> "录音文件大小： 0B".equals(text(activity)));
    }

    @Test
    public void deleteIsRefusedWhileTheSizeIsWalked() throws Exception {
        grantAll();
        // a phone with many recordings, so that the size walk takes a while
        for (int i = 0; i < 20000; i++) {
            write(new File(dir, "137" + i + ".m4a"), 1);
        }
        // Only create runs, and the click follows at once, while the size walk begun at creation
        // is still going.
        CleanRecordActivity activity = Robolectric.buildActivity(CleanRecordActivity.class).create().get();
        activity.findViewById(R.id.tv_clean_seven_day).performClick();

        assertEquals("文件整理中，请稍后再试...", latestToast());
        // The refused click opens no popup at all.
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(() -> "录音文件大小： 19.53KB".equals(text(activity)));
    }

    private static ConfirmPopupView confirmPopup(CleanRecordActivity activity) {
        activity.findViewById(R.id.tv_clean_seven_day).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The popup view is the first child of the dialog's content frame, and the cast fails if
        // any other view is there.
        return (ConfirmPopupView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(CleanRecordActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_all_file_size)).getText().toString();
    }

    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
