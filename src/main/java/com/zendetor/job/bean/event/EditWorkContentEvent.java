package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The work description typed in the editor, for the resume completion dialog.
 */
public class EditWorkContentEvent implements LiveEvent {
    private String workContent;

    public EditWorkContentEvent(String workContent) {
        this.workContent = workContent;
    }

    public String getWorkContent() {
        return workContent;
    }
}
