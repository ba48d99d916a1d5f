/*
 * Static helpers with no shared state, each standing alone: a network check, building a drawable,
 * unit conversion, and handling file names and gallery paths. None keeps a reference to the
 * context it is given.
 */
package com.brirelor.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;

import java.util.Locale;

public class Utils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A rounded button background in the colour, darker while pressed. */
    public static Drawable generateStalistButton(int color) {
        StateListDrawable states = new StateListDrawable();
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        // Scaling the HSV value by 0.8 darkens the colour while keeping its hue and saturation;
        // for example, a value of 1.0 becomes 0.8.
        hsv[2] *= 0.8f;
        // The pressed entry must come before the empty state set. A StateListDrawable uses the
        // first entry that matches, and the empty set matches every state.
        states.addState(new int[]{android.R.attr.state_pressed}, roundedShape(android.graphics.Color.HSVToColor(hsv)));
        states.addState(new int[]{}, roundedShape(color));
        return states;
    }

    private static Drawable roundedShape(int color) {
        GradientDrawable shape = new GradientDrawable();
        // The radius of 16 is in pixels, not dp, so the rounding looks smaller on denser screens.
        shape.setCornerRadius(16f);
        shape.setColor(color);
        return shape;
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The extension of the file name, lower-case, without the dot: "" when it has none, null for null. */
    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        // Only the part after the last slash is searched, so a dot in a folder name is not taken.
        // For "a.b/file" the result is "", and for "x/Photo.JPG" it is "jpg".
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The file path of an image picked from the gallery, or null when the provider gives none. */
    public static String getPathFromGallery(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already holds the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor and skips the close when the cursor is null. A
        // provider without a DATA column, or one that refuses the query, throws, and that is
        // caught below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
