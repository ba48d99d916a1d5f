package com.brirelor.objects.crm;

import java.io.Serializable;

/**
 * The CRM contact a project refers to. Project keeps it only in memory (an @Ignore field) and
 * is put into Bundles as Serializable, so this type must be Serializable too.
 */
public class Contact implements Serializable {
}
