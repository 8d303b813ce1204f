/*
 * Click listener that finishes the single-label activity given at construction, closing that
 * screen.
 */
package app.ui.select.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.SingleLabelActivity;

public final class SingleLabelFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final SingleLabelActivity activity;

    public SingleLabelFinishListener(SingleLabelActivity singleLabelActivity) {
        this.activity = singleLabelActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
