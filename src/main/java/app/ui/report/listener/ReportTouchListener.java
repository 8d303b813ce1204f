package app.ui.report.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zendetor.job.ui.person.report.ReportActivity;

/**
 * Passes every touch to onDescTouch, then returns false so the view's own touch and click handling
 * still run.
 */
public final class ReportTouchListener implements View.OnTouchListener {
    public final ReportActivity activity;

    public ReportTouchListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.onDescTouch(view, motionEvent);
        // never consumes the event
        return false;
    }
}
