/*
 * Reads one download's row from DownloadManager to get its status or its byte counts. Each query
 * opens a cursor filtered by id and closes it through try-with-resources. A missing row or any
 * exception turns into a fixed fallback value.
 */
package app.install;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * 查询 DownloadManager 中一个下载的状态与进度
 */
public class ProgressTracker {
    /** 下载表的变化通知地址 */
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");

    private final DownloadManager downloadManager;

    public ProgressTracker(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /** DownloadManager.STATUS_*，查不到时为 -1 */
    public int queryStatus(long downloadId) {
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        } catch (Exception ignored) {
        }
        // Reached when no row matches the id or the query threw.
        return -1;
    }

    /** {已下载字节, 总字节}，查不到时为 {0, -1} */
    public int[] queryProgress(long downloadId) {
        int[] progress = {0, -1};
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()) {
                // Both columns come from the same first row, so the pair describes one moment of
                // the download.
                progress[0] = (int) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                progress[1] = (int) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            }
        } catch (Exception ignored) {
        }
        return progress;
    }
}
