/*
 * Describes one prompt: the message text, an icon URL, text and background colours kept as
 * strings, a button label and the route string for the button. All fields are read-only through
 * getters, so nothing in this class changes them.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A prompt of the Mine page: text, colours, and the route its button opens.
 */
public class GuideBean {
    private String router;
    private String backgroundColor;
    private String iconUrl;
    private String message;
    private String fontColor;
    private String operateName;
    /**
     * A list rather than one string, unlike backgroundColor, so the button can carry several
     * colour values.
     */
    private List<String> operateBackgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getOperateBackgroundColor() {
        return operateBackgroundColor;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getRouter() {
        return router;
    }
}
