/*
 * Holds a report piece's equipment name, localisation and serie flag, and implements the
 * data-binding Observable contract by hand. Callbacks register in a list made on the first add.
 * Each setter stores its value and then calls notifyChange, which tells every registered callback
 * that the whole object changed. Adding and removing callbacks lock the object; notification
 * copies the list under that lock and calls the callbacks outside it.
 */
package com.brirelor.objects.crm.atelier;

import android.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The piece part of a workshop report. It is observable, so a form bound to it redraws when the
 * serie flag or the localisation changes.
 */
public class ReportPiece implements Observable {

    private String lequip;
    private String localisation;
    private boolean serie;

    /**
     * Transient, so Java serialization leaves the callbacks out; null until the first callback is
     * added.
     */
    private transient List<OnPropertyChangedCallback> mCallbacks;

    public String getLequip() {
        return lequip;
    }

    public String getLocalisation() {
        return localisation;
    }

    public void setLocalisation(String localisation) {
        this.localisation = localisation;
        notifyChange();
    }

    public boolean isSerie() {
        return serie;
    }

    public void setSerie(boolean serie) {
        this.serie = serie;
        notifyChange();
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /** Reports every property as changed (BR._all). */
    private void notifyChange() {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
            // Calling a copy lets a callback add or remove callbacks while it is being told,
            // without a ConcurrentModificationException, and the lock is not held during the
            // calls.
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, 0);
        }
    }
}
