/*
 * Fills the user's requests, availability slots and intervenant list in RatProfileDatabase, then
 * reads each back with the query behind the user calendar. The expected dispo order shows how that
 * query sorts.
 */
package com.brirelor.controls.db.crm.profile

import com.brirelor.controls.db.crm.profile.room.RatProfileDatabase
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetResponseListUserEntity
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlIntervenantListEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RatProfileDatabaseTest {

    @Test
    fun userTablesFeedTheUserCalendar() {
        val db = RatProfileDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Refreshed as ReathlesationUserFragment does after booking: clear, then insert each reply.
        db.dgReathlGetResponseListUserDao().clear()
        db.dgReathlGetResponseListUserDao().insert(listOf(DGReathlGetResponseListUserEntity().apply {
            requestId = 4; requestStatut = 2; requestDateCloture = 99 }))
        db.dgReathlGetDispoListUserDao().clear()
        // mapIndexed gives dispos 1, 2 and 3 with resaId 0, 5 and 1, all for intervenant 8.
        db.dgReathlGetDispoListUserDao().insert(listOf(0, 5, 1).mapIndexed { i, resa ->
            DGReathlGetDispoListUserEntity().apply { dispoId = i + 1; resaId = resa; intervenantid = 8 } })
        db.dgReathlIntervenantListDao().clear()
        db.dgReathlIntervenantListDao().insert(listOf(DGReathlIntervenantListEntity().apply { annuaireId = 8; annuaireName = "Ida" }))

        // ReathlesationUserFragment: requests, dispos (booked first) and the intervenant spinner.
        assertEquals(99L, db.dgReathlGetResponseListUserDao().getDispos().single().requestDateCloture)
        // The dispos were inserted with resaId 0, 5, 1 but come back as 5, 1, 0. This matches
        // descending resaId, which puts the unbooked slot (0) last.
        assertEquals(listOf(5, 1, 0), db.dgReathlGetDispoListUserDao().getDispos().map { it.resaId })
        assertEquals("Ida", db.dgReathlIntervenantListDao().getIntervenants().single().annuaireName)
    }
}
