package com.brirelor.objects.crm.atelier;

/** A workshop report; status 1 is open, 2 awaiting and 3 ended, as the store's three lists. */
public class AtelierReport {

    private int rapportNumber;
    private int status;
    /** Not yet opened on this device. */
    private boolean isNew;

    public int getRapportNumber() {
        return rapportNumber;
    }

    public int getStatus() {
        return status;
    }

    public boolean isNew() {
        return isNew;
    }
}
