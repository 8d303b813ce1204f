/*
 * Click listener that finishes the multi-choice activity given at construction, closing that
 * screen.
 */
package app.ui.select.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.MultiChooseActivity;

public final class MultiChooseFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final MultiChooseActivity activity;

    public MultiChooseFinishListener(MultiChooseActivity multiChooseActivity) {
        this.activity = multiChooseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
