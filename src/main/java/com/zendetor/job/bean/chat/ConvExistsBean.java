package com.zendetor.job.bean.chat;

/**
 * Whether a conversation with the resume exists already, and whether its name was reset.
 */
public class ConvExistsBean {
    private boolean exists;
    private boolean name_reset;

    public boolean getExists() {
        return exists;
    }

    public boolean getName_reset() {
        return name_reset;
    }
}
