// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a map renderer that needs
// Google Play services and is not served in a form this build can use. Only what the app calls.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * A marker kept by a GoogleMap, with the title it was made with and a tag the app may set.
 */
public final class Marker {
    private final GoogleMap mMap;
    private final String mTitle;
    private Object mTag;

    public Marker(GoogleMap map, MarkerOptions options) {
        mMap = map;
        mTitle = options.mTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /**
     * Shows this marker's info window on its map, built by the map's info window adapter.
     */
    public void showInfoWindow() {
        mMap.showInfoWindow(this);
    }
}
