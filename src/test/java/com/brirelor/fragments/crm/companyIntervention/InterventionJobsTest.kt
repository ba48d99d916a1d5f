/*
 * Drives the interventions module end to end under Robolectric against a StubServer whose url is
 * put in Configs.SERVER_PROPERTY. Setup passes the splash and lock gate, clicks the interventions
 * entry on the dashboard, then builds CRMMainActivity from the intent that click started. The
 * helpers read only what is shown: views walks a view tree in pre-order, rows reads a
 * RecyclerView's attached children, and groups and row turn the nested group lists into titles and
 * refs. Each test acts by clicks or tab selection, then calls idle or SplashRun.runUntil before
 * asserting, and expected dates go through StubServer.shifted, so the checks follow the server's
 * date shift rather than fixed values.
 */
package com.brirelor.fragments.crm.companyIntervention

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.brirelor.CELL_WIDTH_PERCENT
import com.brirelor.R
import com.brirelor.activities.DashboardFragmentActivity
import com.brirelor.activities.SplashRun
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.fragments.crm.companyIntervention.bt_section.BtSectionFragment
import com.brirelor.fragments.crm.companyIntervention.childs.InterMapFragment
import com.brirelor.helper.DimensionHelper
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import com.brirelor.utils.ConfigsDataHelper
import com.brirelor.views.SquareImageView
import com.brirelor.widgets.ButtonTranslated
import com.brirelor.widgets.SquareImageButton
import com.brirelor.widgets.TextViewTranslated
import com.google.android.gms.maps.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar
import java.util.Date

/**
 * The interventions module as its user goes through it: from the dashboard, behind the lock gate,
 * on the server stand-in's data (user 1: BT-501 from the 14th of this month, BT-502 from the 4th of the next, BT-503 closed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
class InterventionJobsTest {
    private lateinit var server: StubServer
    /**
     * Every fragment lookup goes through this activity's supportFragmentManager.
     */
    private lateinit var host: CRMMainActivity
    /** Held so that the resources keep the tab icon that the home tints (their cache holds it weakly). */
    private var tabIcon: Drawable? = null

    /**
     * Order matters: the property is set before any activity is built, and the dashboard click
     * must come before nextStartedActivity is read, since the host is built from that intent.
     */
    @Before
    fun openInterventions() {
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
        // The ?. skips the dismiss when unlockDialog returns null.
        val splash = SplashRun.toLockGate().get()
        SplashRun.unlockDialog()?.dismiss()
        splash.finish()
        val dashboard = Robolectric.buildActivity(DashboardFragmentActivity::class.java).setup().get()
        // The entry is found by tag inside mLlEntries, so its tag must equal
        // CRMMainActivity.MODULE_INTERVENTIONS for the click to reach this module.
        dashboard.findViewById<ViewGroup>(R.id.mLlEntries).findViewWithTag<View>(CRMMainActivity.MODULE_INTERVENTIONS).performClick()
        tabIcon = ContextCompat.getDrawable(dashboard, R.drawable.ic_tab_map_intervention_unselect)
        // nextStartedActivity is the intent recorded by the click above, so the host gets whatever
        // extras the dashboard passed.
        host = Robolectric.buildActivity(CRMMainActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        SplashRun.runUntil("the interventions home") { screen() is HomeCompanyInterventionFragment }
        // The lists group the BTs off the main thread.
        SplashRun.runUntil("the list's groups") { rows(page(0).findViewById(R.id.mRvCompanies)).isNotEmpty() }
    }

    @After
    fun stopServer() {
        // Cleared before stopping, so a later test cannot pick up this server's url.
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Advances the main looper by one second, running every task posted or delayed within it; most
     * actions below need this before views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The fragment now in frame_main, which becomes a BtSectionFragment once a row is opened.
     */
    private fun screen() = host.supportFragmentManager.findFragmentById(R.id.frame_main)

    /**
     * single() throws if there is no home fragment or more than one.
     */
    private fun home() = host.supportFragmentManager.fragments.filterIsInstance<HomeCompanyInterventionFragment>().single()

    /**
     * The !! makes the test fail here if that page has no view yet.
     */
    private fun page(index: Int): View = home().mViewModel!!.mFragments[index].view!!

    /**
     * Pre-order: the root comes before its children, so first() picks the topmost match, e.g. a
     * group's title TextView before the texts of its inner rows.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)) else listOf()) +
                (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) } else listOf())

    /**
     * Below, texts(...)[0] is a row's ref or a group's title, both being first in pre-order.
     */
    private fun texts(root: View) = views(root, TextView::class.java).map { it.text.toString() }

    /**
     * Only attached children are read, so rows RecyclerView has not laid out would not appear.
     */
    private fun rows(list: View) = (list as RecyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** An action row's name (its check box is a text view too). */
    private fun name(row: View) = views(row, TextViewTranslated::class.java).first().text.toString()

    /**
     * The tab must exist (!!); idle lets the selection switch pages and build the page's views.
     */
    private fun selectTab(root: View, index: Int) {
        root.findViewById<TabLayout>(R.id.mTabSection).getTabAt(index)!!.select()
        idle()
    }

    /**
     * Config colours are stored without the leading '#', so it is prepended before parsing.
     */
    private fun color(key: String) = Color.parseColor("#" + ConfigsDataHelper.getInstance(host).getConfig(key))

    /** A date of the stand-in's data file, as the app shows it after the stand-in moved it to this month. */
    private fun date(millis: Long) = Configs.DATE_FORMATTER8.format(Date(StubServer.shifted(millis)))

    /** The list's group of an open BT of the data file: current once it has begun (by today's date), else coming. */
    private fun groupOf(begin: Long) = if (StubServer.shifted(begin) <= today()) "BT en cours" else "BT à venir"

    /**
     * Midnight of today in the default time zone; in groupOf a BT whose shifted begin falls later
     * today is after midnight and so counts as coming, not current.
     */
    private fun today() = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    /** The groups of a list as shown: title to the refs of its rows. */
    private fun groups(list: View) = rows(list).associate { group ->
        texts(group)[0] to rows(group.findViewById(R.id.mRvCompanies)).map { texts(it)[0] }
    }

    /**
     * Flattens every group's inner list; first throws if no shown row has that ref.
     */
    private fun row(list: View, ref: String) = rows(list).flatMap { rows(it.findViewById(R.id.mRvCompanies)) }.first { texts(it)[0] == ref }

    /**
     * Throws if SplashRun reports no shown dialog.
     */
    private fun dialogTexts() = texts(SplashRun.shownDialog()!!.window!!.decorView)

    /**
     * The click goes on mLlMain, not on the row's eye, which opens the quick card instead.
     */
    private fun openSection(ref: String): BtSectionFragment {
        row(page(0).findViewById(R.id.mRvCompanies), ref).findViewById<View>(R.id.mLlMain).performClick()
        idle()
        return screen() as BtSectionFragment
    }

    /**
     * The tab is selected first so the page fragment has a view to return.
     */
    private fun sectionPage(section: BtSectionFragment, index: Int): View {
        selectTab(section.view!!, index)
        return section.mViewModel!!.mFragments[index].view!!
    }

    @Test
    fun homeShowsThreeTranslatedTabsWithIconsInTheConfigColours() {
        val tabs = home().view!!.findViewById<TabLayout>(R.id.mTabSection)
        // Pins both the tab order and the translated titles.
        assertEquals(listOf("Liste", "Carte", "Chefs"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Selected text takes color_bg, the unselected default color_active.
        assertEquals(color("color_bg"), tabs.tabTextColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
        assertEquals(color("color_active"), tabs.tabTextColors!!.defaultColor)
        // An unselected tab's icon takes the active colour.
        val icon = tabs.getTabAt(1)!!.icon!!.current as BitmapDrawable
        assertEquals(PorterDuffColorFilter(color("color_active"), PorterDuff.Mode.SRC_ATOP), icon.paint.colorFilter)
    }

    @Test
    fun listGroupsTheBTsTogglesAGroupAndFiltersByKeyword() {
        val list = page(0).findViewById<View>(R.id.mRvCompanies)
        // Derived rather than fixed: each open BT goes under current or coming by its shifted
        // begin, so this holds on any run date, and groupBy keeps BT-501 before BT-502 when both
        // share a group.
        val open = listOf("BT-501" to 1797206400000L, "BT-502" to 1799020800000L).groupBy({ groupOf(it.second) }, { it.first })
        // Map equality ignores key order, so only titles and each group's row list are compared.
        assertEquals(open + mapOf("BT clôturés" to listOf("BT-503")), groups(list))

        // The toggle is the group's only SquareImageButton; two clicks must hide and then show the
        // same inner list.
        val group = rows(list)[0]
        views(group, SquareImageButton::class.java).single().performClick()
        idle()
        assertEquals(View.GONE, group.findViewById<View>(R.id.mRvCompanies).visibility)
        views(group, SquareImageButton::class.java).single().performClick()
        idle()
        assertEquals(View.VISIBLE, group.findViewById<View>(R.id.mRvCompanies).visibility)

        // onEditorAction with IME_ACTION_SEARCH submits the keyword entered by setText.
        page(0).findViewById<EditText>(R.id.mEdtKeyWord).apply { setText("LILLE") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Polls until one group is left, as only BT-501 matches the keyword.
        SplashRun.runUntil("the search") { rows(list).size == 1 }
        assertEquals(mapOf(groupOf(1797206400000L) to listOf("BT-501")), groups(list))
    }

    @Test
    fun mapMarksTheActiveBTsAndAMarkersInfoWindowOpensTheQuickCard() {
        // Tab 1 is the InterMapFragment; its mGoogleMap must be ready after selectTab's idle.
        selectTab(home().view!!, 1)
        val map = home().mViewModel!!.mFragments[1] as InterMapFragment
        val googleMap = map.mGoogleMap!!
        // BT-502 lies west of Greenwich.
        assertEquals(listOf("501", "502"), googleMap.markers.map { it.title })

        // markers[0] is BT-501 by the order asserted above.
        googleMap.performMarkerClick(googleMap.markers[0])
        // As the map takes it, before the main looper runs again.
        val window = map.view!!.findViewById<MapView>(R.id.mapIntervention).let { it.getChildAt(it.childCount - 1) }
        // The window shows the group, the ref and the address, in that order.
        assertEquals(listOf(groupOf(1797206400000L), "BT-501", "12 rue des Lilas, Lille"), texts(window))
        assertTrue(views(window, TextView::class.java).all { it.currentTextColor == color("color_active") })

        // Clicking the info window opens the same quick card as a row's eye.
        window.performClick()
        idle()
        assertTrue(dialogTexts().containsAll(listOf("BT-501", "Couper le courant")))
    }

    @Test
    fun chefGroupsTheBTsByRealisatorAndAGroupTogglesItsRows() {
        selectTab(home().view!!, 2)
        val list = page(2).findViewById<View>(R.id.mRvCompanies)
        // The chef page fills its list after being selected, so it is polled.
        SplashRun.runUntil("the chef's groups") { rows(list).isNotEmpty() }
        // All three BTs, the closed one included, fall under their one realisator.
        assertEquals(mapOf("Claire Martin" to listOf("BT-501", "BT-502", "BT-503")), groups(list))
        views(rows(list)[0], SquareImageButton::class.java).single().performClick()
        idle()
        assertEquals(View.GONE, rows(list)[0].findViewById<View>(R.id.mRvCompanies).visibility)
    }

    @Test
    fun aRowsEyeOpensTheQuickCardWhoseButtonOpensTheBtCard() {
        row(page(0).findViewById(R.id.mRvCompanies), "BT-501").findViewById<View>(R.id.mEye).performClick()
        idle()
        assertTrue(dialogTexts().containsAll(listOf("BT-501", "Fin : " + date(1797984000000L), "Début : " + date(1797206400000L),
            "Adresse : 12 rue des Lilas, Lille", "Couper le courant", "Diagnostic", "Remplacer le tableau")))

        // The quick card's only translated button replaces it with the full BT card.
        views(SplashRun.shownDialog()!!.window!!.decorView, ButtonTranslated::class.java).single().performClick()
        idle()
        val card = dialogTexts()
        assertTrue(card.containsAll(listOf("CMD-301", "Lucas Bernard", date(1796083200000L), date(1797984000000L))))
        // Three actions, one realisator.
        assertEquals(2, card.count { it == "Claire Martin" })

        // A BT with no address opens its card too.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // BT-503 is in the closed group, reached through the same flattened row lookup.
        row(page(0).findViewById(R.id.mRvCompanies), "BT-503").findViewById<View>(R.id.mEye).performClick()
        idle()
        assertTrue(dialogTexts().containsAll(listOf("BT-503", "Adresse : ")))
    }

    @Test
    fun aRowOpensTheBtSectionWithItsHeaderAndThreeTabs() {
        val section = openSection("BT-501")
        // The section's view model holds the BT whose row was clicked.
        assertEquals("BT-501", section.mViewModel!!.mCompanyBT.value!!.ref)
        val header = texts(section.view!!.findViewById(R.id.mLlMain))
        // Header values show as " : " plus the value, apart from their labels.
        assertTrue(header.containsAll(listOf("BT-501", " : " + date(1797984000000L), " : " + date(1797206400000L), " : 12 rue des Lilas, Lille")))
        val tabs = section.view!!.findViewById<TabLayout>(R.id.mTabSection)
        assertEquals(listOf("Tâches", "Historique", "Planning"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun endWorkClosesTheCheckedActionsOnTheServerAndBothTabsShowThem() {
        val section = openSection("BT-501")
        val task = sectionPage(section, 0)
        // Recomputed on each call so every assertion sees the rows as they are then; maps each
        // action's name to its row's check box.
        val actions = { rows(task.findViewById(R.id.mRvActions)).associate { name(it) to views(it, CheckBox::class.java).single() } }
        // Enabled means open: Diagnostic is the already closed action, listed as 603 in the
        // history.
        assertEquals(mapOf("Couper le courant" to true, "Diagnostic" to false, "Remplacer le tableau" to true), actions().mapValues { it.value.isEnabled })

        // The info icon shares the check box's parent; its dialog shows the action's id 601 and
        // name among its fields.
        views(actions().getValue("Couper le courant").parent as View, SquareImageView::class.java).single().performClick()
        idle()
        assertTrue(dialogTexts().containsAll(listOf("601", "Couper le courant", "Électricité", "80.0")))
        SplashRun.shownDialog()!!.dismiss()

        // Checks the action, then the page's only translated button asks for confirmation.
        actions().getValue("Couper le courant").performClick()
        views(task, ButtonTranslated::class.java).single().performClick()
        idle()
        assertTrue(dialogTexts().containsAll(listOf("Terminer le travail", "Voir l'ouvrage")))
        // The confirm dialog's only translated button sends the end of work.
        views(SplashRun.shownDialog()!!.window!!.decorView, ButtonTranslated::class.java).single().performClick()
        SplashRun.runUntil("the closed action in the list") { !actions().getValue("Couper le courant").isEnabled }

        // Reads ActionDateClose of action 601 from the server's table, so the close is checked
        // where it is stored, not only on screen.
        val closedAt = { server.table("crm_company_actions").map { it.asJsonObject }.single { it["ActionId"].asLong == 601L }["ActionDateClose"].asLong }
        val firstClose = closedAt()
        // The stored status of 601 is checked as well.
        assertTrue(server.table("crm_company_actions").any { it.asJsonObject["ActionId"].asLong == 601L && it.asJsonObject["ActionStatut"].asInt == 2 })
        assertTrue(actions().getValue("Remplacer le tableau").isEnabled)
        // Once closed, its box is both disabled and unchecked.
        assertFalse(actions().getValue("Couper le courant").isChecked)
        // The history tab now holds 601 and 603; substringBefore keeps the id and sorting removes
        // any order dependence.
        assertEquals(listOf("601", "603"), texts(sectionPage(section, 1)).map { it.substringBefore(" ") }.sorted())

        // Select-all then checks the open action alone; the second end work leaves the closed one's date.
        sectionPage(section, 0)
        // In pre-order the select-all box comes before the row boxes, so first() picks it.
        val checkAll = views(task, CheckBox::class.java).first()
        checkAll.performClick()
        views(task, ButtonTranslated::class.java).single().performClick()
        idle()
        views(SplashRun.shownDialog()!!.window!!.decorView, ButtonTranslated::class.java).single().performClick()
        SplashRun.runUntil("the second closed action") { !actions().getValue("Remplacer le tableau").isEnabled }
        idle()
        // An unchanged date shows the second end work closed only Remplacer le tableau and left
        // 601 as it was.
        assertEquals(firstClose, closedAt())
        assertFalse(checkAll.isChecked)
        // setOf(false) means every row box is unchecked.
        assertEquals(setOf(false), actions().values.map { it.isChecked }.toSet())
    }

    @Test
    fun checkAllChecksOnlyTheOpenActionsAndUnchecksThemAgain() {
        val task = sectionPage(openSection("BT-501"), 0)
        val checkAll = views(task, CheckBox::class.java).first()
        val checked = { rows(task.findViewById(R.id.mRvActions)).associate { name(it) to views(it, CheckBox::class.java).single().isChecked } }
        checkAll.performClick()
        idle()
        // Select-all skips the disabled Diagnostic.
        assertEquals(mapOf("Couper le courant" to true, "Diagnostic" to false, "Remplacer le tableau" to true), checked())
        checkAll.performClick()
        idle()
        // A second click clears every box, so the set collapses to false alone.
        assertEquals(setOf(false), checked().values.toSet())
    }

    @Test
    fun historyListsTheClosedActionsFromItsTranslation() {
        val history = sectionPage(openSection("BT-501"), 1)
        // The single line joins id, name, the realisator and the shifted close date in a
        // translated sentence.
        assertEquals(listOf("603 · Diagnostic : clôturée par Claire Martin le " + date(1797292800000L)), texts(history))
    }

    @Test
    fun scheduleShowsTheBtDaysAndABarPerActionPlacedByItsDays() {
        val schedule = sectionPage(openSection("BT-501"), 2)
        // Bar margins and widths are whole multiples of this cell width, so dividing by it gives
        // days.
        val cell = DimensionHelper.widthByPercent(host, CELL_WIDTH_PERCENT)
        val lines = rows(schedule.findViewById<ViewGroup>(R.id.mRvWrapperChart).getChildAt(0))
        // 14 to 23 December.
        assertEquals(10, (lines[0].findViewById<ViewGroup>(R.id.mLlCalendar)).childCount)
        // Couper le courant 14-17, Diagnostic 14-15, Remplacer le tableau 17-21: (offset, width) in days.
        val bars = lines.drop(1).map { it.findViewById<View>(R.id.mTvRealisator) }
        // E.g. the third bar has leftMargin 3 cells and width 5 cells, giving 3 to 5: it starts on
        // the fourth day and spans five.
        assertEquals(listOf(0 to 4, 0 to 2, 3 to 5), bars.map { (it.layoutParams as LinearLayout.LayoutParams).leftMargin / cell to it.width / cell })
    }
}
