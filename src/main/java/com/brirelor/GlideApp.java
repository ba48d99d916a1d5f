package com.brirelor;

import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Written by hand for the class that Glide's annotation processor generates: the entry to Glide's
 * requests. The app has no Glide module of its own, so these are Glide's own.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }
}
