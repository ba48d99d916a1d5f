package com.brirelor.controls.db.crm.profileV2.entities;

/** A reply row of the CRM service (apiCRM.CRMService). */
public class ContactExtType {
}
