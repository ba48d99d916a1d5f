package com.brirelor.controls;

/** What a BaseTask tells its caller: it started, it ended with a result, or it failed. */
public interface ApiListener<T> {
    void onConnectionOpen(BaseTask<?> task);

    void onConnectionSuccess(BaseTask<?> task, T data);

    void onConnectionError(BaseTask<?> task, Exception exception);
}
