/*
 * Sets up a first start with permissions granted and all-files access not allowed, builds
 * WelcomeActivity, and captures what is on screen. show hands the root view to print, which walks
 * the tree depth-first and writes each visible, non-empty text. show then draws the same root into
 * a bitmap and saves it as a PNG under target/start. A showing dialog has its own window, so its
 * decor view is captured separately after the activity's.
 */
package com.syrodex.cloud_call.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The launcher activity as a user opens it, with the permissions allowed: prints what the screen
 * shows and saves it as target/start/*.png. Run by Start, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        // Granting first leaves the all-files access check as the only prompt this start should
        // meet.
        Harness.grantAll();
        // A first start on a device: external storage exists, all-files access not yet allowed.
        ShadowEnvironment.addExternalDir("emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED on the manage_external_storage op is what makes all-files access read as
        // not allowed for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs what setup posted to the main looper, so a dialog opened from posted work is
        // already showing before the capture.
        shadowOf(Looper.getMainLooper()).idle();
        show("welcome", activity.getWindow().getDecorView());
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            show("dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + " ==");
        print(root);
        // Math.max keeps both sides at least 1, because createBitmap throws on a zero width or
        // height, and a view that was never laid out reports 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        // The path is relative, so target/start is created under the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, so texts inside an invisible or gone parent are
        // never printed even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are skipped, so the output lists only labels that show
        // something.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
