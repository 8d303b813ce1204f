/*
 * Click listener that dismisses the resume-detail popup of a video call; the popup is fixed at
 * construction.
 */
package app.ui.im.popup;

import android.view.View;

import com.zendetor.job.widget.popup.IMChatVideoCallResumeDetailPopup;

public final class ResumeDetailCloseListener implements View.OnClickListener {
    /**
     * Kept referenced for as long as the listener is attached to a view.
     */
    public final IMChatVideoCallResumeDetailPopup popup;

    public ResumeDetailCloseListener(IMChatVideoCallResumeDetailPopup iMChatVideoCallResumeDetailPopup) {
        this.popup = iMChatVideoCallResumeDetailPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
