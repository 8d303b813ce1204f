/*
 * Downloads a URL through the system DownloadManager and reports status, progress and the finished
 * file to a DownloadListener. start registers a ChangeObserver on ProgressTracker.CONTENT_URI and
 * enqueues the request. Each change notification is delivered on the main thread and asks
 * ProgressTracker for the status and byte counts of downloadId. Observation stops on success or
 * failure, after which start can be called again. cancel stops observing and removes an unfinished
 * download. Where the file lands depends on the Android version and on whether a save path
 * applies, and onCompleted reports the matching location.
 */
package app.install;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.UUID;

@Deprecated
public class DownloadTask {
    public static final String MIME_OCTET_STREAM = "application/octet-stream";
    public static final String MIME_APK = "application/vnd.android.package-archive";

    @Deprecated
    public DownloadTask(@NonNull Context context, String mimeType, @NonNull String url, String title, @NonNull String savePath) {
        this(context, mimeType, url, title, "", savePath);
        initComponents();
    }

    @Deprecated
    public DownloadTask(@NonNull Context context, String mimeType, @NonNull String url, String title, String description, @NonNull String savePath) {
        // The application context is kept, so the task holds no reference to an Activity.
        this.context = context.getApplicationContext();
        this.mimeType = mimeType;
        this.url = url;
        this.title = title;
        this.description = description;
        // These constructors keep the save path on every Android version, while the Builder path
        // drops it from Android Q on.
        saveFile = new File(savePath);
        initComponents();
    }

    private DownloadTask(Builder builder) {
        context = Builder.getContext(builder).getApplicationContext();
        title = Builder.getTitle(builder);
        description = Builder.getDescription(builder);
        url = Builder.getUrl(builder);
        mimeType = Builder.getMimeType(builder);
        // From Android Q on, the save path is dropped and start downloads into the public
        // Downloads directory under a random name.
        if (Builder.getSavePath(builder) != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveFile = new File(Builder.getSavePath(builder));
        }
        initComponents();
    }

    private final Context context;
    private final String title;
    private final String description;
    private final String url;
    private final String mimeType;

    /**
     * Null when no save path applies; start and ChangeObserver then use fileName instead.
     */
    private File saveFile;
    private String fileName;
    /**
     * -1 until enqueue returns an id; ChangeObserver ignores notifications while it is -1.
     */
    private long downloadId = -1;
    private DownloadManager downloadManager;
    private ProgressTracker progressTracker;
    /**
     * Last status passed to onStatusChanged. 0 matches none of the DownloadManager status
     * constants, so the first real status is always reported.
     */
    private int downloadStatus;
    /**
     * Set only on success, so cancel leaves a completed download in place instead of removing it.
     */
    private boolean finished;
    /**
     * True while the observer is registered; a second start returns early until stopObserver
     * clears it.
     */
    private boolean registered;
    private DownloadListener listener;
    private ContentObserver observer;
  
	public interface DownloadListener {
        void onStatusChanged(int status);

        void onProgress(int count, int total);

        void onCompleted(@NonNull File file);
    }    

    private void initComponents() {
        observer = new ChangeObserver();
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        progressTracker = new ProgressTracker(downloadManager);
    }

    /**
     * Synchronized with start so that registering the observer, unregistering it and the
     * registered flag stay consistent.
     */
    private synchronized void stopObserver() {
        context.getContentResolver().unregisterContentObserver(observer);
        registered = false;
    }

    /**
     * Stops observing first so no listener calls follow. A failed download never sets finished, so
     * it is removed as well.
     */
    public void cancel() {
        stopObserver();
        if (!finished) {
            downloadManager.remove(downloadId);
        }
        fileName = null;
    }

    public void setListener(DownloadListener callback) {
        this.listener = callback;
    }

    public synchronized void start() {
        if (registered) {
            return;
        }

        // State is reset before the observer is registered, so notifications arriving before
        // enqueue returns see downloadId -1 and are ignored.
        registered = true;
        downloadId = -1;
        finished = false;
        downloadStatus = 0;

        context.getContentResolver().registerContentObserver(
            ProgressTracker.CONTENT_URI, true,
            observer
        );

        int sdkVer = Build.VERSION.SDK_INT;
        // Below Q with a save path, an existing file at that path is deleted; if none exists, its
        // parent folders are created.
        if (sdkVer < Build.VERSION_CODES.Q && saveFile != null) {
            if (saveFile.exists()) {
                saveFile.delete();
            } else {
                saveFile.getParentFile().mkdirs();
            }
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        // From Android N, the request may run without the device being idle or charging.
        if (sdkVer >= Build.VERSION_CODES.N) {
            request.setRequiresDeviceIdle(false);
            request.setRequiresCharging(false);
        }

        if (!TextUtils.isEmpty(title)) {
            request.setTitle(title);
        }

        if (!TextUtils.isEmpty(description)) {
            request.setDescription(description);
        }

        // A random UUID with its hyphens removed, 32 hex characters, used as the file name when no
        // save path is kept.
        fileName = UUID.randomUUID()
            .toString()
            .replaceAll("-", "");

        Uri fileUri;

        if (saveFile != null) {
            fileUri = Uri.fromFile(saveFile);
        } else {
            // Without a save path, the file goes to the app's external cache directory under
            // fileName.
            fileUri = Uri.fromFile(new File(context.getExternalCacheDir(), fileName));
        }

        request.setDestinationUri(fileUri);
        if (sdkVer < Build.VERSION_CODES.Q) {
            request.setVisibleInDownloadsUi(true);
            request.allowScanningByMediaScanner();
        } else {
            // On Q and later the destination is replaced by the public Downloads directory,
            // keeping only the last path segment: the save file's name, or fileName.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileUri.getLastPathSegment());
        }

        if (!TextUtils.isEmpty(mimeType)) {
            request.setMimeType(mimeType);
        }

        // The system notification stays visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadId = downloadManager.enqueue(request);
    }
  
    public static class Builder {
        private Context context;
        private String title;
        private String description;
        private String savePath;
        private String url;
        private String mimeType;

        /**
         * Only context and url are required; the other fields stay null, and start skips an empty
         * title, description or MIME type.
         */
        public Builder(@NonNull Context context, @NonNull String url) {
            this.context = context;
            this.url = url;
        }

        /**
         * Static accessors that the private DownloadTask constructor uses to read the builder's
         * fields.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }

        public static String getMimeType(Builder builder) {
            return builder.mimeType;
        }

        public static String getSavePath(Builder builder) {
            return builder.savePath;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public class ChangeObserver extends ContentObserver {
        public ChangeObserver() {
            // Bound to the main looper, so onChange and every listener call run on the main
            // thread.
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onChange(boolean selfChange) {
            if (downloadId == -1) {
                return;
            }

            // A -1 from queryStatus is handled as a failure, which stops observation.
            int status = progressTracker.queryStatus(downloadId);
            if (status == -1) status = DownloadManager.STATUS_FAILED;

            switch (status) {
                // progress[0] is passed as the count and progress[1] as the total.
                case DownloadManager.STATUS_RUNNING: {
                    if (listener != null) {
                        int[] progress = progressTracker.queryProgress(downloadId);
                        listener.onProgress(progress[0], progress[1]);
                    }
                    break;
                }
                case DownloadManager.STATUS_FAILED: {
                    stopObserver();
                    break;
                }
                // The observer is removed before the final progress report, and finished is set so
                // cancel keeps the file.
                case DownloadManager.STATUS_SUCCESSFUL: {
                    stopObserver();

                    if (listener != null) {
                        int[] progress = progressTracker.queryProgress(downloadId);
                        listener.onProgress(progress[0], progress[1]);
                    }

                    finished = true;
                    break;
                }
            }

            // Status callbacks fire only on a change, so repeated RUNNING notifications produce
            // progress calls but only one onStatusChanged. Pending and paused states have no case
            // above but are still reported here.
            if (downloadStatus != status) {
                downloadStatus = status;
                if (listener != null) {
                    listener.onStatusChanged(status);

                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // The reported file mirrors the destination chosen in start: the save file
                        // below Q, the public Downloads entry from Q on, and otherwise the cache
                        // file named fileName.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && saveFile != null)
                            listener.onCompleted(saveFile);
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            listener.onCompleted(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), saveFile != null ? saveFile.getName() : fileName));
                        else
                            listener.onCompleted(new File(context.getExternalCacheDir(), fileName));
                    }
                }
            }
        }
    }
}
