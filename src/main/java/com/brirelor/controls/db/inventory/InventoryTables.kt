/*
 * Two tables of inventory data. Stores are all kept under one key, while counted lines are grouped
 * by their location string.
 */
package com.brirelor.controls.db.inventory

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.inventory.InventoryLine
import com.brirelor.objects.inventory.Store

/** The stores of the inventory; a store is replaced by its location. */
class StoreTableAdapter private constructor(context: Context) : RowsTable<Store>(context, "inventory_stores", Store::class.java) {
    /**
     * Every store goes under the key "", with location as its identity within that key.
     */
    fun addOrUpdate(stores: List<Store>) = put(stores, { "" }, { it.location })
    fun clear() = delete(null)

    companion object {
        private val tables = Instance(::StoreTableAdapter)
        // @JvmStatic lets Java callers write StoreTableAdapter.getInstance(context).
        @JvmStatic fun getInstance(context: Context) = tables.getInstance(context)
    }
}

/** The counted lines of the inventory, by store location. */
class InventoryTableAdapter private constructor(context: Context) :
    RowsTable<InventoryLine>(context, "inventory_lines", InventoryLine::class.java) {
    /**
     * Groups lines by location, so the key matches a store's location string.
     */
    fun add(lines: List<InventoryLine>) = put(lines, { it.location })
    fun clear() = delete(null)

    companion object {
        private val tables = Instance(::InventoryTableAdapter)
        @JvmStatic fun getInstance(context: Context) = tables.getInstance(context)
    }
}
