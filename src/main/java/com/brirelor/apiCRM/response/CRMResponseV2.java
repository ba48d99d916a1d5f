package com.brirelor.apiCRM.response;

/** A reply row of the CRM service (apiCRM.CRMService). */
public class CRMResponseV2 {
}
