package com.brirelor.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Typefaces read from the app's assets, each read once. */
public class FontUtils {
    private static final Map<String, Typeface> sCache = new HashMap<>();

    /** A font the assets do not hold gives the default typeface. */
    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = sCache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            sCache.put(assetPath, typeface);
        }
        return typeface;
    }
}
