package com.brirelor.controls.db.crm.groupV2.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reply row of the CRM service (apiCRM.CRMService). The Reath screens receive it in a Bundle
 * (Serializable) and send its id with a new request.
 */
public class DigitalGroup implements Serializable {
    @SerializedName("DigitalGroupId")
    private long id;

    public long getId() {
        return id;
    }
}
