/*
 * Carries the choice from the job release bottom sheet as a LiveEventBus event. All fields are set
 * once in the constructor and have only getters.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The choice made in the job release bottom sheet: head count, education and experience, and
 * whether to close the sheet.
 */
public class BottomChooseReleaseEvent implements LiveEvent {
    /**
     * When true, the sheet should close; receivers check it together with the chosen values.
     */
    private boolean dismiss;
    private int peopleNum;
    /**
     * Education and experience each arrive as a pair: the option code and its display text.
     */
    private String eduCode;
    private String eduValue;
    private String workExpCode;
    private String workExpValue;

    public BottomChooseReleaseEvent(boolean dismiss, int peopleNum, String eduCode, String eduValue, String workExpCode, String workExpValue) {
        this.dismiss = dismiss;
        this.peopleNum = peopleNum;
        this.eduCode = eduCode;
        this.eduValue = eduValue;
        this.workExpCode = workExpCode;
        this.workExpValue = workExpValue;
    }

    public String getEduCode() {
        return eduCode;
    }

    public String getEduValue() {
        return eduValue;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public String getWorkExpCode() {
        return workExpCode;
    }

    public String getWorkExpValue() {
        return workExpValue;
    }

    public boolean isDismiss() {
        return dismiss;
    }
}
