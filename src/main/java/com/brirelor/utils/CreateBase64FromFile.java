/*
 * Reads the first file passed to execute into memory in 8 KB chunks and encodes the whole content
 * at once. When there is no file or an IOException occurs, a message goes into mError and the
 * result is null. onPostExecute uses that null to choose onError over onSuccess.
 */
package com.brirelor.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the file given to execute and encodes its bytes in Base64 (no line breaks) off the main
 * thread; the delegate hears the code, or the error, on the main thread.
 */
public class CreateBase64FromFile extends AsyncTask<File, Void, String> {

    public interface CreateBase64FromFileDelegate {
        void onSuccess(String code);

        void onError(String error);
    }

    private final CreateBase64FromFileDelegate mDelegate;
    /**
     * Set in doInBackground and read in onPostExecute; it is non-null exactly when the result is
     * null.
     */
    private String mError;

    public CreateBase64FromFile(Context context, CreateBase64FromFileDelegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    protected String doInBackground(File... files) {
        // Only files[0] is read; any further files are ignored.
        if (files == null || files.length == 0 || files[0] == null) {
            mError = "no file";
            return null;
        }
        try (InputStream in = new FileInputStream(files[0]);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // An empty file gives an empty string, which still counts as success.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // Some IOExceptions carry no message, so toString is used instead, and onError always
            // gets non-null text.
            mError = e.getMessage() != null ? e.getMessage() : e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String code) {
        // With a null delegate, the result and the error are both dropped.
        if (mDelegate == null) {
            return;
        }
        if (code != null) {
            mDelegate.onSuccess(code);
        } else {
            mDelegate.onError(mError);
        }
    }
}
