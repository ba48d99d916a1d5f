/*
 * Stores EquipmentAT rows under their ovourageId as a string and reads them back by that key
 * through rows.
 */
package com.brirelor.controls.db.crm.ovourage.equipmentReport

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.crm.ovourage.EquipmentAT

/** The stored equipments (AT) of the ouvrages, by ouvrage. */
class CRMOuvrageATAdapter private constructor(context: Context) :
    RowsTable<EquipmentAT>(context, "ouvrage_ats", EquipmentAT::class.java) {
    fun add(list: List<EquipmentAT>) = put(list, { it.ovourageId.toString() })

    /**
     * An Int id of 7 reads the key "7", the same text that add writes for an ovourageId of 7.
     */
    fun getATList(ovourageId: Int): List<EquipmentAT> = rows(ovourageId.toString())

    companion object : Instance<CRMOuvrageATAdapter>(::CRMOuvrageATAdapter)
}
