/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetResponseListValidatorEntity JSON arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity
import com.google.gson.reflect.TypeToken

internal class ReathlGetResponseListvalidatorListType : TypeToken<ArrayList<DGReathlGetResponseListValidatorEntity>>()
