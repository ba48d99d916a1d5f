package com.brirelor.objects;

/** A reply row of the CRM service (apiCRM.CRMService). */
public class FormQuestion {
}
