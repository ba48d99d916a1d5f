/*
 * Checks the rules behind the intervention screens with Robolectric. InterListViewModel sorts BTs
 * into CURRENT, NEXT and CLOSED groups and filters them by keyword. InterChefViewModel groups them
 * by realisator. WrapActionsSchedule places an action's bar inside a ten-day window. The
 * view-model tests fill mCompannies, call search or filterList, then wait with SplashRun.runUntil
 * until mCompanniesFound holds a new list object before reading it. All dates are counted from
 * today's local midnight, so the expected groups hold on whatever day the tests run.
 */
package com.brirelor.fragments.crm.companyIntervention

import com.brirelor.activities.SplashRun
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapActionsSchedule
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT.TypeGroupCompany
import com.brirelor.viewmodels.crm.companyIntervention.childs.InterChefViewModel
import com.brirelor.viewmodels.crm.companyIntervention.childs.InterListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The rules the intervention screens rest on: the list's groups and keyword, the chef's groups, the schedule's bars. */
@RunWith(RobolectricTestRunner::class)
class InterventionRulesTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L
    /**
     * Today's local midnight. The group tests place BTs one millisecond on either side of it.
     */
    private val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Builds a CompanyBT with only the fields the rules read. Status defaults to 1 and the begin
     * to today's midnight, which the tests expect in an active group; name, address and realisator
     * default to null.
     */
    private fun bt(ref: String, status: Long = 1, begin: Long = today, nom: String? = null, address: String? = null, realisator: String? = null) =
        CompanyBT().also { it.ref = ref; it.status = status; it.beginDate = begin; it.nom = nom; it.ladress = address; it.realisator = realisator }

    /** The list's groups after a search: type to refs. */
    private fun search(keyword: String, vararg bts: CompanyBT): Map<TypeGroupCompany, List<String>> {
        val model = InterListViewModel(RuntimeEnvironment.getApplication())
        model.mCompannies = bts.toList()
        // The value is read before the search so the wait below can tell the search's result from
        // what the LiveData already held. The check is by identity, so even an equal list counts
        // once it is a new object.
        val before = model.mCompanniesFound.value
        model.search(keyword)
        SplashRun.runUntil("the search") { model.mCompanniesFound.value !== before }
        // Each group becomes its type mapped to its BTs' refs in list order. A group with a null
        // companyBTList makes the !! throw.
        return model.mCompanniesFound.value!!.associate { it.type to it.companyBTList!!.map { bt -> bt.ref } }
    }

    @Test
    fun activeBTsAreCurrentUpToTheStartOfTodayNextAfterItAndTheOthersClosed() {
        // Worked case, with midnight M. Begins M - 1 and M fall in CURRENT, so a begin equal to
        // midnight still counts as current. Begins M + 1 and M + 86,400,000 fall in NEXT, and the
        // status-2 BT from yesterday falls in CLOSED. Refs keep their input order inside each
        // group.
        assertEquals(mapOf(
            TypeGroupCompany.CURRENT to listOf("yesterday", "midnight"),
            TypeGroupCompany.NEXT to listOf("just after midnight", "tomorrow"),
            TypeGroupCompany.CLOSED to listOf("closed")),
            search("", bt("yesterday", begin = today - 1), bt("midnight"), bt("just after midnight", begin = today + 1),
                bt("tomorrow", begin = today + day), bt("closed", status = 2, begin = today - day)))
        // Empty groups are left out.
        assertEquals(mapOf(TypeGroupCompany.NEXT to listOf("tomorrow")), search("", bt("tomorrow", begin = today + day)))
    }

    @Test
    fun theKeywordMatchesNameReferenceOrAddressIgnoringCase() {
        // BT-9 has no name or address, so these searches also run over null fields; it matches
        // none of the keywords.
        val bts = arrayOf(bt("BT-7", nom = "Plomberie", address = "5 rue Haute, LENS"), bt("BT-8", nom = "Peinture", address = "Quai Nord, Douai"), bt("BT-9"))
        // "lens" finds the upper-case LENS in BT-7's address, "bt-8" finds BT-8's reference, and
        // "PLOMB" finds the start of BT-7's name.
        assertEquals(listOf("BT-7"), search("lens", *bts).values.flatten())
        assertEquals(listOf("BT-8"), search("bt-8", *bts).values.flatten())
        assertEquals(listOf("BT-7"), search("PLOMB", *bts).values.flatten())
        // A keyword that matches nothing leaves every group empty, and empty groups are dropped,
        // so the result is an empty map.
        assertEquals(mapOf<TypeGroupCompany, List<String>>(), search("Arras", *bts))
    }

    @Test
    fun chefGroupsTheBTsByRealisatorInOrderOfFirstSight() {
        // Realisators A, B, A give group A with refs 1 and 3, then group B with ref 2. A group's
        // place comes from its realisator's first BT, and BTs keep their order inside it.
        val model = InterChefViewModel(RuntimeEnvironment.getApplication())
        model.mCompannies = listOf(bt("1", realisator = "A"), bt("2", realisator = "B"), bt("3", realisator = "A"))
        val before = model.mCompanniesFound.value
        model.filterList()
        // As in search, the wait compares the LiveData value by identity with the one read before
        // filterList.
        SplashRun.runUntil("the groups") { model.mCompanniesFound.value !== before }
        assertEquals(listOf("A" to listOf("1", "3"), "B" to listOf("2")),
            model.mCompanniesFound.value!!.map { it.name to it.companyBTList!!.map { bt -> bt.ref } })
    }

    @Test
    fun aScheduleBarStartsAtItsFirstDayAndSpansItsDaysBothIncluded() {
        // A Calendar the given number of days after today's midnight, moved with Calendar.add so
        // month ends roll over.
        fun at(days: Int) = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DATE, days) }
        // Places an action covering days fromBt to fromBt + days - 1 inside a window from day 0 to
        // day 9. Returns the entry's offset from the window start and its length in days.
        fun bar(fromBt: Int, days: Int): Pair<Int, Int> {
            val entry = WrapActionsSchedule().apply {
                beginCalendar = at(0)
                endCalendar = at(9)
                action = CompanyInterventionAction().also { it.beginDate = at(fromBt).timeInMillis; it.endDate = at(fromBt + days - 1).timeInMillis }
            }
            return entry.diffDayActionFromBt to entry.diffDayAction
        }
        // Traced: bar(3, 5) runs from day 3 to day 7, giving offset 3 and length 7 - 3 + 1 = 5. A
        // one-day action on day 0 has length 1, and one on day 9, the window's last day, has
        // offset 9.
        assertEquals(listOf(0 to 1, 0 to 4, 3 to 5, 9 to 1), listOf(bar(0, 1), bar(0, 4), bar(3, 5), bar(9, 1)))
    }
}
