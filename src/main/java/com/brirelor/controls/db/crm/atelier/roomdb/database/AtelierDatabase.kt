/*
 * Holds one table wrapper per workshop list, all built with the application context and handed out
 * through the getters; getInstance keeps a single holder per application context.
 */
package com.brirelor.controls.db.crm.atelier.roomdb.database

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.crm.atelier.Ouvrage
import com.brirelor.objects.crm.atelier.TypeOuvrage
import com.brirelor.objects.crm.atelier.WorkShopStructureItem
import com.brirelor.objects.crm.atelier.WorkShopStructureItemLevel

/** The workshop's stored lists; each table is replaced as a whole. */
class AtelierDatabase private constructor(context: Context) {
    /**
     * clear passes null to delete instead of a key, and insert puts every row under the same
     * empty-string key.
     */
    class Dao<T>(context: Context, table: String, type: Class<T>) : RowsTable<T>(context, table, type) {
        fun clear() = delete(null)
        fun insert(list: List<T>) = put(list, { "" })
    }

    private val typeOuvrages = Dao(context, "atelier_type_ouvrages", TypeOuvrage::class.java)
    private val ouvrages = Dao(context, "atelier_ouvrages", Ouvrage::class.java)
    private val structureItems = Dao(context, "atelier_structure_items", WorkShopStructureItem::class.java)
    private val structureItemLevels = Dao(context, "atelier_structure_item_levels", WorkShopStructureItemLevel::class.java)

    fun getTypeOuvragesDAO() = typeOuvrages
    fun getOuvragesDAO() = ouvrages
    fun getStructureItemDAO() = structureItems
    fun getStructureItemLevelDAO() = structureItemLevels

    companion object {
        private var instance: AtelierDatabase? = null
        private var owner: Context? = null

        /**
         * Synchronized so two threads cannot both see null and build two holders. The application
         * context is compared by identity, so calls from any Activity of the same app reuse the
         * holder, while a different application context builds a new holder that replaces the old
         * one.
         */
        @Synchronized
        fun getInstance(context: Context): AtelierDatabase {
            if (instance == null || owner !== context.applicationContext) {
                owner = context.applicationContext
                instance = AtelierDatabase(context.applicationContext)
            }
            return instance!!
        }
    }
}
