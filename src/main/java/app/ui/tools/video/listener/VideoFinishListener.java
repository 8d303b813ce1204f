/*
 * Click listener that finishes the video activity given at construction, closing that screen.
 */
package app.ui.tools.video.listener;

import android.view.View;

import com.zendetor.job.ui.tools.video.VideoActivity;

public final class VideoFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final VideoActivity activity;

    public VideoFinishListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
