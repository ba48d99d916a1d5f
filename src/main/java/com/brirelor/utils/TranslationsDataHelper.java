package com.brirelor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirelor.objects.Translation;

import java.util.ArrayList;

/** The translations downloaded from the main web service, by key. */
public class TranslationsDataHelper {
    private final SharedPreferences mPrefs;

    private TranslationsDataHelper(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("translations", Context.MODE_PRIVATE);
    }

    public static TranslationsDataHelper getInstance(Context context) {
        return new TranslationsDataHelper(context);
    }

    /** The translation of the key, or null when there is none. */
    public Translation getTranslation(String key) {
        String value = mPrefs.getString(key, null);
        return value == null ? null : new Translation(key, value);
    }

    /** The translation of the key, or def when there is none. */
    public Translation getTranslation(String key, String def) {
        return new Translation(key, mPrefs.getString(key, def));
    }

    public int getTranslationCount() {
        return mPrefs.getAll().size();
    }

    public void clear() {
        mPrefs.edit().clear().commit();
    }

    public void saveAll(ArrayList<Translation> translations) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Translation translation : translations) {
            editor.putString(translation.getKey(), translation.getValue());
        }
        editor.commit();
    }
}
