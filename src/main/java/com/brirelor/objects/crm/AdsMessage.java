package com.brirelor.objects.crm;

/** A reply row of the CRM service (apiCRM.CRMService). */
public class AdsMessage {
}
