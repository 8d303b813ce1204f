/*
 * Drives DownloadTask against the DownloadManager shadow. start() enqueues a request, and the test
 * marks that request finished. A change on ProgressTracker.CONTENT_URI then prompts the task to
 * read it. The listener must hear progress, then status, then completion, exactly once each.
 */
package app.install;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void tellsTheListenerTheFinalProgressAndTheFinishedFile() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // The loopback URL is never fetched; only the enqueued request matters.
        DownloadTask task = new DownloadTask.Builder(context, "http://127.0.0.1/app.apk").setMimeType(DownloadTask.MIME_APK).build();
        task.setListener(new DownloadTask.DownloadListener() {
            @Override
            public void onStatusChanged(int status) {
                events.add("status " + status);
            }

            @Override
            public void onProgress(int count, int total) {
                events.add(count + "/" + total);
            }

            @Override
            public void onCompleted(@NonNull File file) {
                events.add("completed");
            }
        });
        task.start();

        // DownloadManager does not download under Robolectric: its shadow plays the finished download
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Index 0 is the request start() enqueued, so start() must come first.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        request.setBytesSoFar(2048);
        request.setTotalSize(2048);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        context.getContentResolver().notifyChange(ProgressTracker.CONTENT_URI, null);
        // Observer work queued on the main looper runs only when the looper is idled, so the
        // events are read after this.
        ShadowLooper.idleMainLooper();

        // The list is compared whole, so an extra or reordered callback fails the test.
        assertEquals(List.of("2048/2048", "status " + DownloadManager.STATUS_SUCCESSFUL, "completed"), events);
    }
}
