/*
 * Holds the state of one row of a form: a key, a label (tipsKey), a value in three forms
 * (tipsValue, tipsValueRealData, tipsValueCode), a hint, three display flags and an optional list
 * of choices. Every field has a getter and a setter and there is no constructor, so a row is built
 * empty and filled through setters.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One line of the resume completion dialog: label, value (shown, real and code), hint and how it is
 * edited.
 */
public class PerfectResumeInfoBean {
    private String key;
    private String tipsKey;
    /**
     * tipsValue, tipsValueRealData and tipsValueCode are independent strings; setting one does not
     * update the others, so callers must keep them in step.
     */
    private String tipsValue;
    private String tipsValueRealData;
    private String tipsValueCode;
    private String tipsValueHint;
    /**
     * The three flags start false, so a new row shows no start sign, no right arrow and a disabled
     * text field until they are set.
     */
    private boolean startSignVisible;
    private boolean rightArrowVisible;
    private boolean editTextEnable;
    /**
     * Null until setOptions runs; null and an empty list are distinct, so check both before
     * offering choices.
     */
    private List<String> options;

    public String getKey() {
        return key;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getTipsKey() {
        return tipsKey;
    }

    public String getTipsValue() {
        return tipsValue;
    }

    public String getTipsValueCode() {
        return tipsValueCode;
    }

    public String getTipsValueHint() {
        return tipsValueHint;
    }

    public String getTipsValueRealData() {
        return tipsValueRealData;
    }

    public boolean isEditTextEnable() {
        return editTextEnable;
    }

    public boolean isRightArrowVisible() {
        return rightArrowVisible;
    }

    public boolean isStartSignVisible() {
        return startSignVisible;
    }

    public void setEditTextEnable(boolean editTextEnable) {
        this.editTextEnable = editTextEnable;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setRightArrowVisible(boolean rightArrowVisible) {
        this.rightArrowVisible = rightArrowVisible;
    }

    public void setStartSignVisible(boolean startSignVisible) {
        this.startSignVisible = startSignVisible;
    }

    public void setTipsKey(String tipsKey) {
        this.tipsKey = tipsKey;
    }

    public void setTipsValue(String tipsValue) {
        this.tipsValue = tipsValue;
    }

    public void setTipsValueCode(String tipsValueCode) {
        this.tipsValueCode = tipsValueCode;
    }

    public void setTipsValueHint(String tipsValueHint) {
        this.tipsValueHint = tipsValueHint;
    }

    public void setTipsValueRealData(String tipsValueRealData) {
        this.tipsValueRealData = tipsValueRealData;
    }
}
