/*
 * Click listener that finishes the multi-label activity given at construction, closing that
 * screen.
 */
package app.ui.select.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.MultiLabelActivity;

public final class MultiLabelFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final MultiLabelActivity activity;

    public MultiLabelFinishListener(MultiLabelActivity multiLabelActivity) {
        this.activity = multiLabelActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
