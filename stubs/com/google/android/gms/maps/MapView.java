// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a map renderer that needs
// Google Play services and is not served in a form this build can use. Only what the app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A map view that draws no map. It owns one GoogleMap, which keeps the markers the app adds, and
 * shows the info window view that the app's adapter gives for a marker.
 */
public class MapView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private GoogleMap mMap;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the map. Callbacks asked for before this are answered once it exists.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (mMap == null) {
            mMap = new GoogleMap(this);
        }
        for (OnMapReadyCallback callback : mPendingCallbacks) {
            postReady(callback);
        }
        mPendingCallbacks.clear();
    }

    /**
     * Calls back on the main thread, after the current work, as the real map does.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMap == null) {
            mPendingCallbacks.add(callback);
        } else {
            postReady(callback);
        }
    }

    private void postReady(final OnMapReadyCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mMap != null) {
                    callback.onMapReady(mMap);
                }
            }
        });
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Drops the map with its markers and the info window; pending callbacks are not answered.
     */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mPendingCallbacks.clear();
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
    }
}
