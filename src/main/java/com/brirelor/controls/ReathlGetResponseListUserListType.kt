/*
 * Gson TypeToken subclass that keeps the element type when deserializing
 * DGReathlGetResponseListUserEntity arrays.
 */
package com.brirelor.controls

import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetResponseListUserEntity
import com.google.gson.reflect.TypeToken

internal class ReathlGetResponseListUserListType: TypeToken<ArrayList<DGReathlGetResponseListUserEntity>>()
