/*
 * Click listener that finishes the multi work-area choice activity given at construction, closing
 * that screen.
 */
package app.ui.select.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;

public final class WorkAreaChooseFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final MultiWorkAreaChooseActivity activity;

    public WorkAreaChooseFinishListener(MultiWorkAreaChooseActivity multiWorkAreaChooseActivity) {
        this.activity = multiWorkAreaChooseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
