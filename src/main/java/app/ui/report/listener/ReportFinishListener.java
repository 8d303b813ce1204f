/*
 * Click listener that finishes the report activity given at construction, closing that screen.
 */
package app.ui.report.listener;

import android.view.View;

import com.zendetor.job.ui.person.report.ReportActivity;

public final class ReportFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final ReportActivity activity;

    public ReportFinishListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
