// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a map renderer that needs
// Google Play services and is not served in a form this build can use. Only what the app calls.
package com.google.android.gms.maps;

/**
 * Told once the map of a MapView is ready to take markers and listeners.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
