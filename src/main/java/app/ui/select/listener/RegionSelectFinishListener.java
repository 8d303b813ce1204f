/*
 * Click listener that finishes the job region selection activity given at construction, closing
 * that screen.
 */
package app.ui.select.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity;

public final class RegionSelectFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final JobRegionSelectActivity activity;

    public RegionSelectFinishListener(JobRegionSelectActivity jobRegionSelectActivity) {
        this.activity = jobRegionSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
