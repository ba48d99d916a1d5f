/*
 * Empty Serializable base; subclasses gain Java serialization without declaring it.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
