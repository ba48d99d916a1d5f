package com.brirelor.controls.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson

/**
 * The table of a table adapter whose columns are not known: it keeps the rows it is handed, each
 * as the JSON of its object, under a group (the key its adapter removes them by) and an optional
 * row key (the key its adapter replaces a row by), and gives them back.
 */
open class RowsTable<T>(context: Context, private val table: String, private val type: Class<T>) {
    private val helper = Helper.get(context)

    protected fun put(rows: Iterable<T>, group: (T) -> String, key: (T) -> String? = { null }) {
        val db = helper.writableDatabase
        for (row in rows) {
            val rowKey = key(row)
            if (rowKey != null) db.delete("rows", "tbl = ? AND rowkey = ?", arrayOf(table, rowKey))
            db.insert("rows", null, ContentValues().apply {
                put("tbl", table)
                put("grp", group(row))
                put("rowkey", rowKey)
                put("json", Gson().toJson(row))
            })
        }
    }

    /** Removes the rows of group, or every row when group is null. */
    protected fun delete(group: String?) {
        if (group == null) helper.writableDatabase.delete("rows", "tbl = ?", arrayOf(table))
        else helper.writableDatabase.delete("rows", "tbl = ? AND grp = ?", arrayOf(table, group))
    }

    /** The rows of group (every row when group is null), in the order they were stored. */
    fun rows(group: String? = null): MutableList<T> {
        val rows = ArrayList<T>()
        val cursor = if (group == null)
            helper.readableDatabase.rawQuery("SELECT json FROM rows WHERE tbl = ? ORDER BY id", arrayOf(table))
        else helper.readableDatabase.rawQuery("SELECT json FROM rows WHERE tbl = ? AND grp = ? ORDER BY id", arrayOf(table, group))
        cursor.use { while (it.moveToNext()) rows.add(Gson().fromJson(it.getString(0), type)) }
        return rows
    }

    /** The one instance of an adapter, made again for another application context. */
    open class Instance<A : RowsTable<*>>(private val make: (Context) -> A) {
        private var instance: A? = null

        @Synchronized
        fun getInstance(context: Context): A {
            val current = instance
            if (current != null && current.helper === Helper.get(context)) return current
            return make(context.applicationContext).also { instance = it }
        }
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, "crm_rows.db", null, 1) {
        val appContext: Context = context.applicationContext

        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE rows (id INTEGER PRIMARY KEY AUTOINCREMENT, tbl TEXT NOT NULL, grp TEXT, rowkey TEXT, json TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

        companion object {
            private var helper: Helper? = null

            @Synchronized
            fun get(context: Context): Helper {
                val current = helper
                if (current != null && current.appContext === context.applicationContext) return current
                return Helper(context.applicationContext).also { helper = it }
            }
        }
    }
}
