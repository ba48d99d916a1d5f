/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetTeamListAvailableEntity arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity
import com.google.gson.reflect.TypeToken

internal class DgReathlGetTeamListAvailableListType:TypeToken<ArrayList<DGReathlGetTeamListAvailableEntity>>()
