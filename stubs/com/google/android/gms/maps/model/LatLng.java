// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a map renderer that needs
// Google Play services and is not served in a form this build can use. Only what the app calls.
package com.google.android.gms.maps.model;

/**
 * A point on the map, in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
