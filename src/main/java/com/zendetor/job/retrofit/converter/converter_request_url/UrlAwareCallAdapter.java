/*
 * Wraps each Retrofit call so that a ResponseWithUrl result is rebuilt with the URL of the request
 * that produced it. The wrapped call is handed to the next adapter, which still decides the return
 * type. The wrapper forwards every other operation to the real call.
 */
package com.zendetor.job.retrofit.converter.converter_request_url;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class UrlAwareCallAdapter<T> implements CallAdapter<T, Object> {
    private CallAdapter<T, ?> originalAdapter;
    private CustomConverter<T> converter;

    public UrlAwareCallAdapter(CallAdapter<T, ?> originalAdapter, CustomConverter<T> converter) {
        this.originalAdapter = originalAdapter;
        this.converter = converter;
    }

    @Override
    public Object adapt(Call<T> call) {
        // The converter is shared by every call of the method, so each call puts its own URL into
        // its result when the answer arrives.
        return originalAdapter.adapt(new UrlCall<>(call));
    }

    @Override
    public Type responseType() {
        // Reported unchanged, so Retrofit still picks the body converter for the same type.
        return originalAdapter.responseType();
    }

    /** Passes everything to the call and gives its ResponseWithUrl result the call's own URL. */
    private static final class UrlCall<T> implements Call<T> {
        private final Call<T> delegate;

        UrlCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @SuppressWarnings("unchecked")
        private Response<T> withUrl(Response<T> response) {
            // Error responses and other body types pass through untouched.
            if (!(response.body() instanceof ResponseWithUrl)) {
                return response;
            }
            Object result = ((ResponseWithUrl<?>) response.body()).getResult();
            // A body exists only for a successful response, so raw passes the check in
            // Response.success. Raw keeps the status and headers; only the URL inside the body
            // changes.
            return Response.success((T) new ResponseWithUrl<>(result, delegate.request().url().toString()), response.raw());
        }

        @Override
        public Response<T> execute() throws IOException {
            return withUrl(delegate.execute());
        }

        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // UrlCall.this is passed instead of the inner call, so callbacks see the same
                    // Call object the caller holds.
                    callback.onResponse(UrlCall.this, withUrl(response));
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    callback.onFailure(UrlCall.this, t);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // Cloning wraps the cloned delegate, so a cloned call also gets its own URL.
            return new UrlCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
