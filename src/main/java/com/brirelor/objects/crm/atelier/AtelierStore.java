package com.brirelor.objects.crm.atelier;

/** A workshop (atelier) store: its profile decides which report lists it shows. */
public class AtelierStore {

    private String storeProfile;
    private String storePhoto;

    public String getStoreProfile() {
        return storeProfile;
    }

    public String getStorePhoto() {
        return storePhoto;
    }
}
