/*
 * Fills, reads and empties the clients table. The same ordered query is offered as LiveData or as
 * a direct list.
 */
package com.brirelor.controls.db.crm.projectv2.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.brirelor.controls.db.crm.projectv2.entities.Client

@Dao
interface ClientDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Client>)

    /**
     * Both reads use the same SQL. This one updates observers when the table changes, while
     * getClientsNoLive returns once on the calling thread.
     */
    @Query("SELECT * FROM clients ORDER BY ClientName")
    fun getClients(): LiveData<List<Client>>

    @Query("SELECT * FROM clients ORDER BY ClientName")
    fun getClientsNoLive(): List<Client>

    @Query("DELETE FROM clients")
    fun clear()
}
