/*
 * Stores WorkShopInstance rows in one table; the constructor is private, so the only adapter comes
 * from the companion, which is handed the constructor reference.
 */
package com.brirelor.controls.db.crm.atelier

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.crm.atelier.WorkShopInstance

/** The workshop's stored instances. */
class InstanceTableAdapter private constructor(context: Context) :
    RowsTable<WorkShopInstance>(context, "atelier_instances", WorkShopInstance::class.java) {
    fun clear() = delete(null)
    /**
     * Every row is put under the same empty-string key, unlike the per-ouvrage keys used by the
     * check tables.
     */
    fun add(list: List<WorkShopInstance>) = put(list, { "" })

    companion object : Instance<InstanceTableAdapter>(::InstanceTableAdapter)
}
