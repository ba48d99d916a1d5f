package com.brirelor.controls.db.crm.groupV2.entities;

/** A reply row of the CRM service (apiCRM.CRMService). */
public class DigitalGroupConversation {
}
