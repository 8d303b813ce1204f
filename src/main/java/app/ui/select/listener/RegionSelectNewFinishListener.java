/*
 * Click listener that finishes the JobRegionSelectActivity_new instance given at construction,
 * closing that screen.
 */
package app.ui.select.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

public final class RegionSelectNewFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final JobRegionSelectActivity_new activity;

    public RegionSelectNewFinishListener(JobRegionSelectActivity_new jobRegionSelectActivity_new) {
        this.activity = jobRegionSelectActivity_new;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
