/*
 * Downloads an app's package through the system DownloadManager into the app's own download
 * folder, named after the package, with the title shown in the notification.
 */
package com.brivonex.gamebridge;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.brivonex.utils.LogUtil;

public class DownloadUtils {

    private static String TAG = "DownloadUtils";

    public DownloadUtils(Context context, String url, String title, String pkg) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.e(TAG, "no url to download " + pkg);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, pkg + ".apk");
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        LogUtil.d(TAG, "download " + pkg + " id=" + downloadId + " from " + url);
    }
}
