// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a map renderer that needs
// Google Play services and is not served in a form this build can use. Only what the app calls.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of a MapView. It draws nothing: it keeps the markers, and hands the info window
 * adapter and the listeners the marker that an event is about. The info window view the adapter
 * returns is shown as the MapView's only child; a click on it is an info window click.
 */
public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mMapView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private View mInfoWindow;

    GoogleMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        return marker;
    }

    /**
     * The markers added so far, in order (the stand-in's view of what the map would draw).
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }

    /**
     * Stands in for a tap on a drawn marker: the marker click listener runs first, and unless it
     * returns true the marker's info window is shown, as the real map's default does.
     */
    public void performMarkerClick(Marker marker) {
        boolean consumed = mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker);
        if (!consumed) {
            showInfoWindow(marker);
        }
    }

    /**
     * Marker.showInfoWindow() lands here. Asks the adapter for the window (then for its contents);
     * with no view from it, nothing is shown. The shown view replaces the one before.
     */
    public void showInfoWindow(final Marker marker) {
        View view = null;
        if (mInfoWindowAdapter != null) {
            view = mInfoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = mInfoWindowAdapter.getInfoContents(marker);
            }
        }
        hideInfoWindow();
        if (view == null) {
            return;
        }
        mInfoWindow = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnInfoWindowClickListener != null) {
                    mOnInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        mMapView.addView(view);
    }

    private void hideInfoWindow() {
        if (mInfoWindow != null) {
            mMapView.removeView(mInfoWindow);
        }
        mInfoWindow = null;
    }

    void clear() {
        hideInfoWindow();
        mMarkers.clear();
    }
}
