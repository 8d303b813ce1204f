package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The wanted job categories picked in the multi picker: left and right ids and names, comma joined.
 */
public class SelectExpectationPositionEvent implements LiveEvent {
    private String leftIds;
    private String leftNames;
    private String rightIds;
    private String names;

    public SelectExpectationPositionEvent(String leftIds, String leftNames, String rightIds, String names) {
        this.leftIds = leftIds;
        this.leftNames = leftNames;
        this.rightIds = rightIds;
        this.names = names;
    }

    public String getLeftIds() {
        return leftIds;
    }

    public String getNames() {
        return names;
    }

    public String getRightIds() {
        return rightIds;
    }
}
