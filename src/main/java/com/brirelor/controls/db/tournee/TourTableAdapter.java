package com.brirelor.controls.db.tournee;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.brirelor.controls.db.main.ContentProviderDB;

import java.util.ArrayList;
import java.util.List;

/** The tours of the device; a tour without an end date is still going on. */
public class TourTableAdapter {
    public static final String TABLE_NAME = "tours";
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME
            + " (id INTEGER PRIMARY KEY, begin_date INTEGER, end_date INTEGER, latitude REAL, longitude REAL)";
    private static final String NOT_ENDED = "end_date IS NULL";

    private final Context mContext;

    private TourTableAdapter(Context context) {
        mContext = context.getApplicationContext();
    }

    public static TourTableAdapter getInstance(Context context) {
        return new TourTableAdapter(context);
    }

    /** The ids of the tours not ended. */
    public List<Long> getNotEndedTour() {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = mContext.getContentResolver().query(ContentProviderDB.tableUri(TABLE_NAME),
                new String[]{"id"}, NOT_ENDED, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    /** Keeps the device's last position on the tours not ended. */
    public void updateLocation(double latitude, double longitude) {
        ContentValues values = new ContentValues();
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        mContext.getContentResolver().update(ContentProviderDB.tableUri(TABLE_NAME), values, NOT_ENDED, null);
    }
}
