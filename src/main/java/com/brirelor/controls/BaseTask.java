package com.brirelor.controls;

import android.content.Context;
import android.os.AsyncTask;

import com.brirelor.application.IApplication;

/**
 * A background call: callApiMethod() runs off the main thread; the listener hears the start on
 * the main thread, then the result, or the exception that callApiMethod() threw.
 */
public abstract class BaseTask<T> extends AsyncTask<Void, Object, T> {
    public Context mContext;
    public ApiListener<T> mListener;
    private Exception mException;

    public BaseTask(Context context, ApiListener<T> listener) {
        mContext = context != null ? context : IApplication.mInstance;
        mListener = listener;
    }

    protected abstract T callApiMethod() throws Exception;

    /** Runs the call on this thread, without the listener. */
    public T call() throws Exception {
        return callApiMethod();
    }

    /** Progress from code outside the task (extension functions on it). */
    public void publishProgress(int progress) {
        super.publishProgress(progress);
    }

    @Override
    protected void onPreExecute() {
        if (mListener != null) {
            mListener.onConnectionOpen(this);
        }
    }

    @Override
    protected T doInBackground(Void... voids) {
        try {
            return callApiMethod();
        } catch (Exception e) {
            mException = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(T result) {
        if (mListener == null) {
            return;
        }
        if (mException != null) {
            mListener.onConnectionError(this, mException);
        } else {
            mListener.onConnectionSuccess(this, result);
        }
    }
}
