/*
 * Result callback for a PermissionX request. When granted is true, it queues a download of url
 * with the system DownloadManager into the public Downloads folder under fileName. The download is
 * titled with the app name and carries the given description. When granted is false, nothing is
 * queued.
 */
package app.ui.update.listener;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.RequestCallback;
import com.syrodex.cloud_call.R;

import java.util.List;

public final class DownloadApkCallback implements RequestCallback {
    public final FragmentActivity activity;
    public final String description;
    public final String fileName;
    public final String url;

    public DownloadApkCallback(String url, FragmentActivity activity, String description, String fileName) {
        this.url = url;
        this.activity = activity;
        this.description = description;
        this.fileName = fileName;
    }

    @Override
    public final void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        if (granted) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Roaming is disallowed, so the download will not proceed over a roaming mobile
            // connection.
            request.setAllowedOverRoaming(false);
            // The notification shows during the download and disappears when it finishes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(activity.getString(R.string.app_name));
            request.setDescription(description);
            request.setVisibleInDownloadsUi(true);
            // Because the file goes to shared external storage, this relies on the storage
            // permission the request just obtained.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // getSystemService can return null; in that case no download is queued and nothing is
            // reported.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
        }
    }
}
