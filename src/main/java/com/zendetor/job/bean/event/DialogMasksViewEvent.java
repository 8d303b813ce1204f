package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Shows or hides the mask over the resume completion dialog.
 */
public class DialogMasksViewEvent implements LiveEvent {
    private boolean show;

    public DialogMasksViewEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
