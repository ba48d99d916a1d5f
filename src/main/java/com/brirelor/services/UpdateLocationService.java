/*
 * Once started, this Android service asks the GPS provider for fixes and writes the latitude and
 * longitude of each fix through TourTableAdapter.updateLocation. The tour table is checked at
 * start and again on every fix. As soon as no unended tour is left, the service stops itself, and
 * onDestroy removes the listener registration.
 */
package com.brirelor.services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

import com.brirelor.controls.db.tournee.TourTableAdapter;

/** Keeps the device's position on the tours going on, and stops when none is left. */
public class UpdateLocationService extends Service implements LocationListener {
    /**
     * Together with MIN_DISTANCE_M, asks for fixes spaced at least 60 000 ms (one minute) and 50
     * metres apart.
     */
    private static final long MIN_TIME_MS = 60 * 1000;
    private static final float MIN_DISTANCE_M = 50;

    private LocationManager mLocationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With no unended tour, no location manager or no fine-location grant, there is nothing to
        // track. The service stops, and START_NOT_STICKY keeps the system from restarting it.
        if (TourTableAdapter.getInstance(this).getNotEndedTour().isEmpty() || mLocationManager == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M, this);
        // START_STICKY asks the system to restart the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        TourTableAdapter tours = TourTableAdapter.getInstance(this);
        // Checked on each fix, so ending the last tour stops tracking at the next position update.
        if (tours.getNotEndedTour().isEmpty()) {
            stopSelf();
        } else {
            tours.updateLocation(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        // mLocationManager is set only in onStartCommand, so it is null if the service is
        // destroyed before any start command.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }
}
