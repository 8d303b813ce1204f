/*
 * Click listener that dismisses the job-detail popup of a video call; the popup is fixed at
 * construction and each click dismisses it.
 */
package app.ui.im.popup;

import android.view.View;

import com.zendetor.job.widget.popup.IMChatVideoCallJobDetailPopup;

public final class JobDetailDismissListener implements View.OnClickListener {
    /**
     * Kept referenced for as long as the listener is attached to a view.
     */
    public final IMChatVideoCallJobDetailPopup popup;

    public JobDetailDismissListener(IMChatVideoCallJobDetailPopup iMChatVideoCallJobDetailPopup) {
        this.popup = iMChatVideoCallJobDetailPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
