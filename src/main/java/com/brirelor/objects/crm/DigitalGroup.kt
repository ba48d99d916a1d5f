package com.brirelor.objects.crm

/**
 * The Reath screens name the digital group here; it is the CRM service's reply row.
 */
typealias DigitalGroup = com.brirelor.controls.db.crm.groupV2.entities.DigitalGroup
