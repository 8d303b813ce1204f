package com.zendetor.job.base;

/**
 * What CustomResponseConverter returns instead of the parsed answer when the server reports an
 * incomplete resume (code 202500): the mapped error code, the message and the raw data.
 */
public class ResponModel {
    private String requestUrl;
    private Object data;
    private String errorCode;
    private String errorMsg;

    public String getRequestUrl() {
        return requestUrl;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
