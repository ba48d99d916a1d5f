/*
 * Fills the manager request and team tables of ReathletisationDGDatabase, then checks the
 * status-filtered request query and the team list the manager screens read.
 */
package com.brirelor.controls.db.crm.digital

import com.brirelor.controls.db.crm.digital.room.ReathletisationDGDatabase
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReathletisationDGDatabaseTest {

    @Test
    fun managerRequestsAndTeamsFeedTheManagerScreens() {
        val db = ReathletisationDGDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Refreshed as ReathNewFormViewModel does after sending a request: clear, then insert.
        db.dgReathlGetResponseListManagerDao().clear()
        // Each request is built from one status value. Statuses 1, 2 and 4 give requests 1, 2 and
        // 4 for users U1, U2 and U4.
        db.dgReathlGetResponseListManagerDao().insert(listOf(1, 2, 4).map { status ->
            DGReathlGetResponseListManagerEntity().apply { requestId = status; requestStatut = status; foruser = "U$status" } })
        db.dgReathlGetTeamListAvailableDao().clear()
        db.dgReathlGetTeamListAvailableDao().insert(listOf(DGReathlGetTeamListAvailableEntity().apply { id = 3; name = "Blue" }))

        // ReathlesationFragment: waiting (1) and closed (3, 4) sections; the new-form team spinner.
        val dao = db.dgReathlGetResponseListManagerDao()
        // getListValidator keeps only the requests whose status is in the array, so [1] matches U1
        // alone.
        assertEquals(listOf("U1"), dao.getListValidator(arrayOf(1)).map { it.foruser })
        // No request has status 3, so [3, 4] matches only request 4; request 2 (status 2) falls in
        // neither filter.
        assertEquals(listOf(4), dao.getListValidator(arrayOf(3, 4)).map { it.requestId })
        assertEquals("Blue", db.dgReathlGetTeamListAvailableDao().getTeams().single().name)
    }
}
