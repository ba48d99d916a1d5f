/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetDispoListUserEntity arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity
import com.google.gson.reflect.TypeToken

internal class DgReathlGetDispoListUserListType: TypeToken<ArrayList<DGReathlGetDispoListUserEntity>>()
