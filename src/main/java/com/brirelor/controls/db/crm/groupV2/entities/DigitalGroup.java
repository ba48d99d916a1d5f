package com.brirelor.controls.db.crm.groupV2.entities;

import java.io.Serializable;

/**
 * A reply row of the CRM service (apiCRM.CRMService). The Reath screens receive it in a Bundle
 * (Serializable) and send its id with a new request.
 */
public class DigitalGroup implements Serializable {
    private long id;

    public long getId() {
        return id;
    }
}
