/*
 * Serves as both a parsed server answer and a screen-side state. Factory methods set status and
 * the fields that state needs, and handler turns that status into calls on OnHandleCallback in a
 * fixed order. Gson ignores transient fields, so only state, message and data come from JSON.
 * status stays 0, the value of LOADING, until code sets it.
 */
package com.zendetor.job.base;

import com.google.gson.annotations.SerializedName;

/**
 * One state of a request as the screens observe it: loading, success, failure, confirm-first
 * failure (code 105), error or upload progress. It is also the shape of the server envelope
 * {code, message, data}, so Retrofit parses an answer straight into it.
 */
public class Resource<T> {

    /**
     * These are values of status, the local state, not of the server code in state.
     */
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int FAILURE_105 = 3;
    public static final int ERROR = 4;
    public static final int PROGRESS = 5;

    /**
     * The server's business code (200 = ok). Codes are numeric, sent as a number or a string.
     */
    @SerializedName(value = "code", alternate = {"state"})
    public int state;

    public String message;

    public T data;

    /**
     * Transient fields are never read from or written to JSON. requestUrl is set by none of the
     * factories here.
     */
    public transient String requestUrl;

    public transient int status;

    public transient String errorCode;

    public transient Throwable error;

    public transient int precent;

    public transient long total;

    public static <T> Resource<T> loading(String msg) {
        Resource<T> resource = new Resource<>();
        resource.status = LOADING;
        resource.message = msg;
        return resource;
    }

    public static <T> Resource<T> success(T data) {
        return success(data, "");
    }

    public static <T> Resource<T> success(T data, String msg) {
        Resource<T> resource = new Resource<>();
        resource.status = SUCCESS;
        // Set to 200 so that a built success carries the same code as an ok server answer.
        resource.state = 200;
        resource.data = data;
        resource.message = msg;
        return resource;
    }

    public static <T> Resource<T> failure(String code, String msg, T data) {
        Resource<T> resource = new Resource<>();
        // Compared as a string, so failure("105", ...) gives FAILURE_105, while failure(null, ...)
        // or failure("401", ...) gives FAILURE.
        resource.status = "105".equals(code) ? FAILURE_105 : FAILURE;
        resource.errorCode = code;
        resource.message = msg;
        resource.data = data;
        return resource;
    }

    public static <T> Resource<T> error(Throwable e) {
        Resource<T> resource = new Resource<>();
        resource.status = ERROR;
        resource.error = e;
        return resource;
    }

    public static <T> Resource<T> progress(int precent, long total) {
        Resource<T> resource = new Resource<>();
        resource.status = PROGRESS;
        resource.precent = precent;
        resource.total = total;
        return resource;
    }

    /**
     * Hands this state to the callback. Every state but loading and progress ends with
     * onCompleted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handler(OnHandleCallback callback) {
        // A 105 failure goes only to onFailure105 and skips onFailure and onFailureFull. An
        // unknown status calls nothing.
        switch (status) {
            case LOADING:
                callback.onLoading(message);
                break;
            case SUCCESS:
                // Short form first, then the full form with the message, then onCompleted.
                callback.onSuccess(data);
                callback.onSuccessFull(data, message);
                callback.onCompleted();
                break;
            case FAILURE:
                callback.onFailure(errorCode, message);
                callback.onFailureFull(data, errorCode, message);
                callback.onCompleted();
                break;
            case FAILURE_105:
                callback.onFailure105(errorCode, message);
                callback.onCompleted();
                break;
            case ERROR:
                callback.onError(error);
                callback.onCompleted();
                break;
            case PROGRESS:
                callback.onProgress(precent, total);
                break;
            default:
                break;
        }
    }

    /**
     * Implementers must provide every method. BaseFragment.OnCallback supplies all but onSuccess.
     */
    public interface OnHandleCallback<T> {
        void onLoading(String msg);

        void onSuccess(T data);

        void onFailure(String code, String msg);

        void onError(Throwable e);

        void onCompleted();

        void onProgress(int precent, long total);

        void onSuccessFull(T data, String msg);

        void onFailureFull(T data, String code, String msg);

        void onFailure105(String code, String msg);
    }
}
