package com.brirelor.objects.crm.atelier;

/** A reply row of the CRM service (apiCRM.CRMService). */
public class DynamicFormQuestionLinkedAT {
}
