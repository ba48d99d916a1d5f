/*
 * Fills the validator's request list and the request history in ReathletisationDatabase. It then
 * checks that getListValidator returns each status section of the validator screen and that the
 * history row reads back whole.
 */
package com.brirelor.controls.db.crm.reathvalidation

import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReathletisationDatabaseTest {

    /**
     * Each request's intervenant id is 40 plus its request id, so request 2 carries 42.
     */
    private fun request(id: Int, status: Int) = DGReathlGetResponseListValidatorEntity().apply {
        requestId = id; requestStatut = status; requestValidator = "Val"; requestIntervenantId = 40 + id }

    @Test
    fun validatorRequestsAreListedByStatus() {
        val db = ReathletisationDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Refreshed as ResponseCardViewModel does after a validation: clear, then insert the reply.
        db.responseListValidatorDao().clear()
        // Four requests, one per status from 1 to 4, so each status filter below has a known
        // answer.
        db.responseListValidatorDao().insert(listOf(request(1, 1), request(2, 2), request(3, 3), request(4, 4)))
        db.dgReathlGetResponseListHistoryDao().clear()
        db.dgReathlGetResponseListHistoryDao().insert(listOf(DGReathlGetResponseListHistoryEntity().apply {
            requestId = 9; requestForId = 3; nbasbcence = 2 }))

        // RathlValiderFragment: waiting (1), open (2) and closed (3, 4) sections.
        val dao = db.responseListValidatorDao()
        assertEquals(listOf(1), dao.getListValidator(arrayOf(1)).map { it.requestId })
        // The two closed requests come back in an order that isn't asserted, so they are sorted
        // first.
        assertEquals(listOf(3, 4), dao.getListValidator(arrayOf(3, 4)).map { it.requestId }.sorted())
        // Status 2 matches only request 2, whose intervenant id is 40 + 2 = 42.
        assertEquals(42, dao.getListValidator(arrayOf(2)).single().requestIntervenantId)
        // ResponseCardFragment's history list.
        assertEquals(2, db.dgReathlGetResponseListHistoryDao().getHistories().single().nbasbcence)
    }
}
