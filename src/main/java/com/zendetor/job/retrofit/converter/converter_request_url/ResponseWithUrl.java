package com.zendetor.job.retrofit.converter.converter_request_url;

/**
 * A parsed answer together with the URL it was requested from.
 */
public class ResponseWithUrl<T> {
    private final T result;
    private final String url;

    public ResponseWithUrl(T result, String url) {
        this.result = result;
        this.url = url;
    }

    public T getResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }
}
