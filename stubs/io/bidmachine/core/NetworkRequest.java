// Stand-in for the BidMachine ad SDK's network request: POSTs its data over HttpURLConnection on the executor.
package io.bidmachine.core;

import io.bidmachine.util.taskmanager.coroutine.CoroutineExecutor;
import io.bidmachine.utils.BidMachineError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.RejectedExecutionException;

public class NetworkRequest {
    public interface Callback {
        void onSuccess(Object result);

        void onFail(BidMachineError error);
    }

    public interface CancelCallback {
        void onCanceled();
    }

    private final String url;
    private final Object data;
    private final int timeoutMs;
    private final RequestDataBinder binder;
    private Callback callback;
    private CancelCallback cancelCallback;

    public NetworkRequest(String url, Object data, int timeoutMs, RequestDataBinder binder) {
        this.url = url;
        this.data = data;
        this.timeoutMs = timeoutMs;
        this.binder = binder;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /** A request the executor refuses is cancelled. */
    public void request(CoroutineExecutor executor) {
        try {
            executor.execute(this::perform);
        } catch (RejectedExecutionException e) {
            if (cancelCallback != null) cancelCallback.onCanceled();
        }
    }

    private void perform() {
        Object result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            binder.prepareHeaders(this, connection);
            byte[] body = binder.obtainData(this, connection, data);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            byte[] reply;
            try (InputStream in = connection.getInputStream()) {
                reply = in.readAllBytes();
            }
            result = binder.createSuccessResult(this, connection, reply);
        } catch (Exception e) {
            if (callback != null) callback.onFail(BidMachineError.create(String.valueOf(e)));
            return;
        }
        if (callback != null) callback.onSuccess(result);
    }
}
