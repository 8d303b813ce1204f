package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Asks the company main screen to show a tab (from a push notification).
 */
public class JumpCompanyTabEvent implements LiveEvent {
    private int tab;

    public JumpCompanyTabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
