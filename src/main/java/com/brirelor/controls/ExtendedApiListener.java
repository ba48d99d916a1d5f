package com.brirelor.controls;

/** An ApiListener that also hears the progress, in percent, of a long task. */
public interface ExtendedApiListener<T> extends ApiListener<T> {
    void onUpdate(BaseTask<?> task, int progress);
}
