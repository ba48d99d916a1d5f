/*
 * Stores documents and reads them per project, either observed through LiveData or fetched once.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.brirelor.controls.db.crm.projectv2.entities.Document

@Dao
interface DocumentsDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Document>)

    /**
     * The single insert replaces a document with the same primary key. Update changes only an
     * existing row matched by primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Document?)

    @Update
    fun update(document: Document?)

    /**
     * Filters on ProjetId and sorts by DocTitle. getDocumentsNoLive runs the same SQL directly on
     * the calling thread.
     */
    @Query("SELECT * FROM documents WHERE ProjetId=:projectId ORDER BY DocTitle")
    fun getDocuments(projectId: Long): LiveData<List<Document>>

    @Query("SELECT * FROM documents WHERE ProjetId=:projectId ORDER BY DocTitle")
    fun getDocumentsNoLive(projectId: Long): List<Document>

    @Query("DELETE FROM documents")
    fun clear()
}
