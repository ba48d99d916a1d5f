/*
 * Writes BTs and their actions into CompanyInterventionDatabase through its DAOs, then reads them
 * back with the queries the intervention screens use. After each test the singleton is closed and
 * mInstance is cleared, so the next test opens a new database.
 */
package com.brirelor.controls.db.crm.companyIntervention

import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompanyInterventionDatabaseTest {

    @After
    fun close() {
        // Closing alone would leave getInstance returning a closed database; clearing mInstance
        // makes it build a new one.
        CompanyInterventionDatabase.mInstance?.close()
        CompanyInterventionDatabase.mInstance = null
    }

    /**
     * Every action gets priceFinal 12.5, so the price check holds whichever action the query
     * returns first.
     */
    private fun action(id: Long, bt: Long, title: String) =
            CompanyInterventionAction().apply { this.id = id; pGroupId = bt; name = title; priceFinal = 12.5 }

    @Test
    fun syncedBtsAndActionsFeedTheInterventionScreens() {
        val db = CompanyInterventionDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Written as LoadCompanyInterventionDataTask does: clear, then insert each reply.
        db.clearAllTables()
        db.companyBTDAO.clear()
        db.companyBTDAO.insert(listOf(
                CompanyBT().apply { id = 1; ref = "BT-1"; status = 1; lat = 48.85; ladress = "1 rue A" },
                CompanyBT().apply { id = 2; ref = "BT-2"; status = 2 }))
        db.companyActionsDAO.clear()
        db.companyActionsDAO.insert(listOf(action(11, 1, "Paint"), action(12, 1, "Drill"), action(13, 2, "Seal")))

        // List, map and chef tabs read every BT; the BT section reads the actions of one BT by title.
        val bts = db.companyBTDAO.getListCompanies().sortedBy { it.id }
        assertEquals(listOf("BT-1", "BT-2"), bts.map { it.ref })
        assertEquals(48.85, bts[0].lat, 0.0)
        val actions = db.companyActionsDAO.getActions(1)
        // Actions were inserted as Paint then Drill, yet come back as Drill, Paint. Seal, which
        // belongs to BT 2, is left out.
        assertEquals(listOf("Drill", "Paint"), actions.map { it.name })
        assertEquals(12.5, actions[0].priceFinal, 0.0)
    }
}
