/*
 * Drives the projects module as a user would, in Robolectric with native graphics on a 360 by 640
 * dp xhdpi screen. It checks both what the screens show and the rows the StubServer receives.
 * Before each test, openProjects starts the StubServer, points Configs.SERVER_PROPERTY at it,
 * passes SplashRun's lock gate, finds the dashboard entry that opens MODULE_PROJECTS and opens
 * CRMMainActivity with its intent; stopServer clears the property and stops the server afterwards.
 * Every step that starts work is followed by idle() or SplashRun.runUntil, because loading and
 * sending finish later than the tap. Views are found by walking the tree with find, texts and row,
 * and shot saves a PNG of the screen and any dialog under target/screens.
 */
package com.brirelor.fragments.crm.projectV2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.brirelor.R
import com.brirelor.activities.DashboardFragmentActivity
import com.brirelor.activities.SplashRun
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.fragments.crm.projectV2.child.AllActionFragment
import com.brirelor.fragments.crm.projectV2.child.GanntChartFragment
import com.brirelor.fragments.crm.projectV2.child.TimeLineFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.ProjectFormFragment
import com.brirelor.widgets.SquareImageButton
import com.brirelor.widgets.TextViewTranslated
import android.widget.ImageButton
import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.design.widget.TabLayout
import com.brirelor.widgets.ButtonTranslated
import com.brirelor.fragments.crm.projectV2.child.creation.CreateActionFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.AddOrEditDocumentFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.DocumentFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.FicheProjectFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.TeamProjectFragment
import android.widget.Spinner
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.io.FileOutputStream
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.brirelor.fragments.crm.projectV2.child.creation.CreateRapportFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.DetailRapportFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.ProjectDashBoardFragment

/** The projects module's jobs, as a user does them from the dashboard, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProjectScreensTest {
    /**
     * Started again for every test. Its tables are what serverRow reads to check what the app
     * sent.
     */
    private lateinit var server: StubServer
    /**
     * Replaced by each openHost call, so top, home and the form helpers always read the latest
     * projects activity.
     */
    private lateinit var host: CRMMainActivity

    @Before
    fun openProjects() {
        server = StubServer.start(0)
        // Set before any activity is built, so the app's server address is this StubServer's URL
        // for the whole test.
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
        SplashRun.toLockGate()
        SplashRun.unlockDialog()?.dismiss()
        val dashboard = Robolectric.buildActivity(DashboardFragmentActivity::class.java).setup().get()
        val entries = dashboard.findViewById<ViewGroup>(R.id.mLlEntries)
        // map is eager, so every entry is clicked and each started intent is collected before
        // first keeps the one whose EXTRA_MODULE is MODULE_PROJECTS. first throws if no entry
        // opens the projects module.
        val intent = (0 until entries.childCount).map { entries.getChildAt(it).performClick(); shadowOf(dashboard).nextStartedActivity }
            .first { it.getStringExtra(CRMMainActivity.EXTRA_MODULE) == CRMMainActivity.MODULE_PROJECTS }
        // Kept so openHost can open the module again later with the same intent.
        projects = intent
        openHost()
    }

    private lateinit var projects: Intent

    /** Opens the projects module, which loads its tables from the stand-in. */
    private fun openHost() {
        // A new activity is built on each call. The wait ends only when no dialog shows, the home
        // fragment is on top and the actions table has rows, so every test starts from loaded
        // data.
        host = Robolectric.buildActivity(CRMMainActivity::class.java, projects).setup().get()
        SplashRun.runUntil("the projects load") { SplashRun.shownDialog() == null && top() is HomeFragment && count("actions") > 0 }
        idle()
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Counts a table's rows with a raw query on the projects database. The table name goes
     * straight into the SQL.
     */
    private fun count(table: String): Int = ProjectV2Database.getInstance(RuntimeEnvironment.getApplication())
        .openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * Runs the main looper's pending work through SplashRun.runUntil. It then advances the looper
     * clock by 600 ms, so work posted with a delay up to that time runs too.
     */
    private fun idle() = SplashRun.runUntil("the screen") { shadowOf(Looper.getMainLooper()).idle(); true }.also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) }

    private fun top(): Fragment? = host.supportFragmentManager.findFragmentById(R.id.frame_main)

    /**
     * Searches depth-first in child order, so the indexes the tests use ([0], [1], [2]) follow the
     * layout's order. The children of a matching view are not searched.
     */
    private fun <T : View> find(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!) else if (root is ViewGroup) (0 until root.childCount).flatMap { find(root.getChildAt(it), type) } else listOf()

    /**
     * Only views with isShown true count, so a view inside a hidden parent is left out. Buttons
     * and edit fields are TextViews and are included.
     */
    private fun texts(root: View): List<String> = find(root, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    /**
     * The screen is settled first, then the decor view is drawn at its own size. If a dialog
     * shows, its decor is drawn on top, centred: a 600-pixel-wide dialog on a 720-pixel-wide decor
     * moves (720 - 600) / 2 = 60 pixels right.
     */
    private fun shot(name: String) {
        idle()
        val root = host.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        SplashRun.shownDialog()?.window?.decorView?.let { d -> Canvas(bitmap).apply { translate((root.width - d.width) / 2f, (root.height - d.height) / 2f) }.let { d.draw(it) } }
        File("target/screens").mkdirs()
        // Files are named projects-<name>.png, and a shot with the same name replaces the earlier
        // file.
        FileOutputStream(File("target/screens/projects-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Throws ClassCastException when another fragment is on top, so it suits only the home
     * screens.
     */
    private fun home() = top() as HomeFragment

    /**
     * Sets the pager page directly instead of tapping the tab, then lets the page load.
     */
    private fun tab(position: Int) {
        home().view!!.findViewById<android.support.v4.view.ViewPager>(R.id.mViewPager).currentItem = position
        idle()
    }

    @Test
    fun homeTabsAndThePriorityFilterOfTheTimeline() {
        val tabs = home().view!!.findViewById<android.support.design.widget.TabLayout>(R.id.mTabSection)
        assertEquals(listOf("Toutes les actions", "Gantt", "Chronologie"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Page 2 is the timeline, where the right nav button opens the priority filter.
        tab(2)
        val right = host.findViewById<View>(R.id.mBtnNavRight)
        assertTrue(right.isShown)
        right.performClick()
        idle()
        val dialog = SplashRun.shownDialog()!!
        dialog.findViewById<CheckBox>(R.id.mCbHigh).performClick()
        shot("priority-filter")
        dialog.findViewById<View>(R.id.mBtnClose).performClick()
        idle()
        shot("timeline-high")
        val days = home().childFragmentManager.fragments.first { it is TimeLineFragment }.view!!.findViewById<RecyclerView>(R.id.mRvDays)
        // The list lays out only the rows on screen: scroll down until the high action's day shows.
        SplashRun.runUntil("the high action") { texts(days).contains("Réunion de lancement") || days.scrollBy(0, 300) == Unit && false }
        val shown = texts(days)
        // Only laid-out rows are read, so this checks that a non-high action is absent from the
        // scrolled part of the list.
        assertTrue(shown.toString(), !shown.contains("Tirer les câbles"))
        // Left as soon as the home shows, the module closes cleanly.
        val left = Robolectric.buildActivity(CRMMainActivity::class.java, projects).setup()
        SplashRun.runUntil("the second home") { left.get().supportFragmentManager.findFragmentById(R.id.frame_main) is HomeFragment }
        left.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** The visible row of a list whose texts hold the given text. */
    private fun row(list: RecyclerView, text: String): View {
        // Waits until the text shows anywhere in the list, then returns the first direct child
        // whose own texts contain it. first throws if the text sits outside every child.
        SplashRun.runUntil("$text in ${texts(list)}") { texts(list).contains(text) }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /**
     * Pager pages are child fragments of the home, and the first one of the given class is
     * returned.
     */
    private fun page(type: Class<*>): Fragment = home().childFragmentManager.fragments.first { type.isInstance(it) }

    /**
     * Returns the first server row whose numeric key equals id, and throws if there is none.
     */
    private fun serverRow(table: String, key: String, id: Long) = server.table(table).map { it.asJsonObject }.first { it.get(key).asLong == id }

    @Test
    fun allActionsShowProjectsAndTheActionRowChangesStatusAndPriority() {
        tab(0)
        val list = page(AllActionFragment::class.java).view!!.findViewById<RecyclerView>(R.id.mRvProjects)
        val project = row(list, "Réseau du site Nord")
        assertTrue(texts(project).contains("45.0%"))
        // The project row's first SquareImageButton opens its action list; its second opens the
        // project form.
        find(project, SquareImageButton::class.java)[0].performClick()
        idle()
        val action = row(project.findViewById(R.id.mRvActions), "Réunion de lancement")
        // An action row's shown texts are, in order, title, date, status and priority. That is why
        // the status is tapped at index 2 and the priority at index 3.
        assertEquals(listOf("Réunion de lancement", date(1797465600000L), "En cours", "Haute"), texts(action))
        find(action, TextView::class.java)[2].performClick()
        idle()
        find(SplashRun.shownDialog()!!.window!!.decorView, TextView::class.java).first { it.text == "Terminé" }.performClick()
        // The status dialog's "Terminé" must reach the server as ActionStatut 2, and "Critique"
        // below must arrive as ActionPriority 3.
        SplashRun.runUntil("the status change") { serverRow("crm_project_actions", "Actionid", 1).get("ActionStatut").asInt == 2 }
        idle()
        // The rows are looked up again after each change instead of reusing the earlier views,
        // because those views need not still show this action.
        val changed = row(row(list, "Réseau du site Nord").findViewById(R.id.mRvActions), "Réunion de lancement")
        find(changed, TextView::class.java)[3].performClick()
        idle()
        find(SplashRun.shownDialog()!!.window!!.decorView, TextView::class.java).first { it.text == "Critique" }.performClick()
        SplashRun.runUntil("the priority change") { serverRow("crm_project_actions", "Actionid", 1).get("ActionPriority").asInt == 3 }
        idle()
        // The row shows the new values once the list has read the changed table back.
        SplashRun.runUntil("the row's new values") {
            texts(row(row(list, "Réseau du site Nord").findViewById(R.id.mRvActions), "Réunion de lancement")) ==
                listOf("Réunion de lancement", date(1797465600000L), "Terminé", "Critique")
        }
        shot("all-actions")
        find(row(list, "Réseau du site Nord"), SquareImageButton::class.java)[1].performClick()
        idle()
        assertEquals("Réseau du site Nord", host.navTitle)
        assertTrue(top() is ProjectFormFragment)
    }

    @Test
    fun ganttShowsTheMonthsStructuresNarrowedByTypeAndStructure() {
        tab(1)
        val gantt = page(GanntChartFragment::class.java).view!!
        val chart = gantt.findViewById<RecyclerView>(R.id.mRvWrapperChart)
        fun rows() = texts(chart)
        // Until a client's structures are chosen, the chart shows no texts.
        assertTrue(rows().toString(), rows().isEmpty())
        // The chart opens on the structures of client 0; the filter picks a client's structures.
        find(gantt, TextViewTranslated::class.java).first { it.isShown && it.text.isNotEmpty() && it.parent != chart }.performClick()
        idle()
        val dialog = SplashRun.shownDialog()!!
        // Position 1 of the first structure row's spinner picks the client whose structures the
        // assertions below expect.
        dialog.findViewById<RecyclerView>(R.id.mRvStructures).getChildAt(0).findViewById<Spinner>(R.id.mSpStructures).setSelection(1)
        idle()
        shot("gantt-filter")
        dialog.findViewById<View>(R.id.mBtnClose).performClick()
        idle()
        shot("gantt")
        assertTrue(rows().toString(), rows().containsAll(listOf("Site Nord", "Réseau du site Nord", "Portail des services")))
        assertTrue(rows().toString(), !rows().contains("Mairie"))
        // A structure opens with its rows: a first tap on its arrow folds them, a second shows them once.
        val bars = chart.findViewById<RecyclerView>(R.id.mRvSchedulerList)
        find(row(bars, "Site Nord"), SquareImageButton::class.java)[0].performClick()
        idle()
        assertTrue(rows().toString(), rows().contains("Site Nord") && !rows().contains("Réseau du site Nord"))
        find(row(bars, "Site Nord"), SquareImageButton::class.java)[0].performClick()
        idle()
        // Exactly one: unfolding again must not add the structure's rows twice.
        assertEquals(rows().toString(), 1, rows().count { it == "Réseau du site Nord" })
        // Project type position 2 keeps "Portail des services" and drops "Réseau du site Nord".
        // The wait lets the list refilter before the rows are read.
        gantt.findViewById<Spinner>(R.id.mSpProjectTypes).setSelection(2)
        SplashRun.runUntil("the type's rows") { rows().contains("Portail des services") && !rows().contains("Réseau du site Nord") }
        // Folds and unfolds once more under the new type, finding the row again before each tap.
        repeat(2) { find(row(chart.findViewById(R.id.mRvSchedulerList), "Site Nord"), SquareImageButton::class.java)[0].performClick(); idle() }
        assertTrue(rows().toString(), rows().count { it == "Portail des services" } == 1 && !rows().contains("Réseau du site Nord"))
        val month = texts(gantt.findViewById(R.id.layout_month))[0]
        // In the month bar, the first ImageButton goes back a month and the second goes forward.
        // Going forward must change the label.
        find(gantt.findViewById(R.id.layout_month), ImageButton::class.java)[1].performClick()
        idle()
        assertTrue(month != texts(gantt.findViewById(R.id.layout_month))[0])
    }

    private fun openProject(name: String) {
        tab(0)
        // Goes through the All actions page and taps the project row's second SquareImageButton,
        // which opens its form.
        find(row(page(AllActionFragment::class.java).view!!.findViewById(R.id.mRvProjects), name), SquareImageButton::class.java)[1].performClick()
        idle()
    }

    /**
     * The project form must be on top. Its pager is set to the tab and the page fragment of the
     * given type is returned; first throws if that page has not been created.
     */
    private fun <T : Fragment> formTab(position: Int, type: Class<T>): T {
        top()!!.view!!.findViewById<ViewPager>(R.id.mViewPager).currentItem = position
        idle()
        return type.cast(top()!!.childFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    /** A date of the stand-in's data file, as the app shows it after the stand-in moved it to this month. */
    private fun date(millis: Long) = Configs.DATE_FORMATTER8.format(Date(StubServer.shifted(millis)))

    private fun monthLabel(month: Calendar) = SimpleDateFormat("MMMM, yyyy", Locale.FRENCH).format(month.time)

    /**
     * Takes the next activity the host started off Robolectric's queue, or null if none. Each call
     * consumes one entry.
     */
    private fun started(): Intent = shadowOf(host).nextStartedActivity

    @Test
    fun timelineMonthsAndAnActionOpensItsProject() {
        tab(2)
        host.findViewById<View>(R.id.mBtnNavRight).performClick()
        idle()
        // Selecting all priorities lets the timeline's month hold every action.
        SplashRun.shownDialog()!!.findViewById<CheckBox>(R.id.mCbAll).performClick()
        SplashRun.shownDialog()!!.findViewById<View>(R.id.mBtnClose).performClick()
        idle()
        val timeline = page(TimeLineFragment::class.java) as TimeLineFragment
        // The month is changed once the filtered days show, as a user sees them first.
        SplashRun.runUntil("the filtered days") { timeline.mViewModel!!.dayWithBars.value!!.any { it.timeLineItems!!.isNotEmpty() } }
        val month = timeline.view!!.findViewById<View>(R.id.layout_month)
        find(month, ImageButton::class.java)[1].performClick()
        idle()
        // The first of next month. Its getActualMaximum gives the expected row count, for example
        // 30 rows for a 30-day month, and the first row must fall in that month.
        val next = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
        assertEquals(monthLabel(next), texts(month)[0])
        SplashRun.runUntil("a row per day of the next month") {
            timeline.mViewModel!!.dayWithBars.value!!.let { it.size == next.getActualMaximum(Calendar.DAY_OF_MONTH) && it[0].calendar!!.get(Calendar.MONTH) == next.get(Calendar.MONTH) }
        }
        // The first ImageButton returns to the current month.
        find(month, ImageButton::class.java)[0].performClick()
        idle()
        assertEquals(monthLabel(Calendar.getInstance()), texts(month)[0])
        val days = timeline.view!!.findViewById<RecyclerView>(R.id.mRvDays)
        // The list lays out only the rows on screen: scroll down until the action's day shows.
        SplashRun.runUntil("the day's actions") { texts(days).contains("Réception des travaux") || days.scrollBy(0, 300) == Unit && false }
        // The action's row holds its texts one level down.
        (find(days, TextView::class.java).first { it.text == "Réception des travaux" }.parent.parent as View).performClick()
        idle()
        // Tapping a timeline action opens its project's form, titled with the project name.
        assertTrue(top() is ProjectFormFragment)
        assertEquals("Rénovation de la mairie", host.navTitle)
    }

    @Test
    fun projectFormTabsAndTheNewDocumentAction() {
        openProject("Réseau du site Nord")
        val tabs = top()!!.view!!.findViewById<TabLayout>(R.id.mTabSection)
        assertEquals(listOf("Fiche", "Équipe", "Documents", "Tableau de bord"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        formTab(2, DocumentFragment::class.java)
        // On the Documents tab, the CRM action button opens an empty document form.
        host.findViewById<View>(R.id.mBtnCRMAction).performClick()
        idle()
        assertTrue(top() is AddOrEditDocumentFragment)
        assertEquals("", top()!!.view!!.findViewById<TextView>(R.id.mEdtTitle).text.toString())
        assertEquals(listOf("Visible du client", "Visible du fournisseur", "Notifier"),
            listOf(R.id.mCbIsClient, R.id.mCbIsSupplier, R.id.mCbIsNotify).map { top()!!.view!!.findViewById<TextView>(it).text.toString() })
    }

    /** The titles of the Gantt rows laid out on screen, after the calendar row. */
    private fun ganttRows(root: View): List<String> = root.findViewById<RecyclerView>(R.id.mRvSchedulerList)
        ?.let { list -> (1 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 }.map { texts(it)[0] } } ?: listOf()

    @Test
    fun ficheShowsTheProjectAndAddsAnAction() {
        openProject("Réseau du site Nord")
        // Tab 0 of the project form is the fiche, whose fields show the client, the type and the
        // manager.
        val fiche = formTab(0, FicheProjectFragment::class.java).view!!
        assertEquals(listOf("Atelier Nord", "Installation", "Claire Martin"),
            listOf(R.id.mEdtClient, R.id.mEdtType, R.id.mEdtManager).map { fiche.findViewById<TextView>(it).text.toString() })
        // Besides the add button, only the button for the project's priority level is shown.
        assertEquals(listOf("Haute"), find(fiche, ButtonTranslated::class.java).filter { it.isShown && it.text.toString() != "Ajouter une action" }.map { it.text.toString() })
        assertEquals("Réalisation", fiche.findViewById<Spinner>(R.id.mSpProjectSteps).selectedItem.toString())
        // Each action line reads "Toutes les actions", then its number, title and date joined by
        // underscores.
        assertEquals(listOf("Toutes les actions 1_Réunion de lancement_" + date(1796860800000L), "Toutes les actions 2_Tirer les câbles_" + date(1797206400000L)), texts(fiche.findViewById(R.id.mRvActions)))
        // The chart is five rows high: the calendar and the first four bars.
        SplashRun.runUntil("this month's Gantt in ${ganttRows(fiche)}") { ganttRows(fiche) == listOf("Réseau du site Nord", "Réunion de lancement", "Tirer les câbles", "Poser les bornes") }
        // Scrolls the bar list 300 pixels per failed round, as in the timeline, until the last bar
        // is laid out.
        SplashRun.runUntil("the last bar") { ganttRows(fiche).contains("Configurer le routeur") || fiche.findViewById<RecyclerView>(R.id.mRvSchedulerList).scrollBy(0, 300) == Unit && false }
        find(fiche, ButtonTranslated::class.java).first { it.text.toString() == "Ajouter une action" }.performClick()
        idle()
        assertTrue(top() is CreateActionFragment)
        // The new-action form opens with the project already chosen.
        assertEquals("Réseau du site Nord", top()!!.view!!.findViewById<Spinner>(R.id.mSpProjects).selectedItem.toString())
    }

    @Test
    fun teamMembersAndTheirButtons() {
        openProject("Réseau du site Nord")
        val team = formTab(1, TeamProjectFragment::class.java).view!!.findViewById<RecyclerView>(R.id.mRvTeams)
        shot("team")
        val claire = row(team, "Claire Martin")
        assertTrue(texts(claire).contains("Chef de projet"))
        val buttons = find(claire, SquareImageButton::class.java)
        // Each button is tapped in turn, and its started DIAL or SENDTO intent is reduced to
        // scheme:part. The expected order is office phone, mobile, SMS, then mail.
        assertEquals(listOf("tel:0140000001", "tel:0600000001", "smsto:0600000001", "mailto:claire.martin@crm.example"), buttons.map {
            it.performClick(); started().let { i -> assertTrue(i.action == Intent.ACTION_DIAL || i.action == Intent.ACTION_SENDTO); i.data!!.scheme + ":" + i.data!!.schemeSpecificPart }
        })
        // Lucas Bernard has no mail address: his mail button is hidden.
        assertEquals(3, find(row(team, "Lucas Bernard"), SquareImageButton::class.java).count { it.isShown })
    }

    @Test
    fun documentsOpenForEditingAndTheIconOpensTheFile() {
        openProject("Réseau du site Nord")
        val documents = formTab(2, DocumentFragment::class.java).view!!.findViewById<RecyclerView>(R.id.mRvDocuments)
        val plan = row(documents, "Plan du réseau")
        // The file icon starts a VIEW intent for the stored file, while a tap on the row itself
        // opens the edit form.
        plan.findViewById<View>(R.id.mImgFile).performClick()
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.data.toString(), it.data.toString().endsWith("plan-reseau.pdf")) }
        plan.performClick()
        idle()
        assertTrue(top() is AddOrEditDocumentFragment)
        assertEquals("Plan du réseau", top()!!.view!!.findViewById<TextView>(R.id.mEdtTitle).text.toString())
    }

    /** Types into a field as a user does: focus, text, then focus leaves. */
    private fun type(field: View, text: String) {
        // The focus changes around the text let listeners that read a field on focus loss run as
        // they would for a user.
        field.requestFocus(); (field as TextView).text = text; field.clearFocus()
    }

    /**
     * Returns the first shown TextView with exactly this text. Plain labels count too, so the text
     * must be unique on screen.
     */
    private fun button(root: View, text: String): View = find(root, TextView::class.java).first { it.isShown && it.text.toString() == text }

    @Test
    fun aNewDocumentWithAPickedFileIsSentAndListed() {
        openProject("Réseau du site Nord")
        formTab(2, DocumentFragment::class.java)
        host.findViewById<View>(R.id.mBtnCRMAction).performClick()
        idle()
        val form = top()!!.view!!
        type(form.findViewById(R.id.mEdtTitle), "Photo de la baie")
        type(form.findViewById(R.id.mEdtDescription), "Baie de brassage")
        // The tap starts the file picker. receiveResult then answers that started intent with
        // RESULT_OK and the Uri of a three-byte temporary file.
        button(form, "Choisir un fichier").performClick()
        val file = File.createTempFile("baie", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(host).receiveResult(started(), android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        idle()
        button(form, "Enregistrer").performClick()
        // Saving sends the document and returns to the project form.
        SplashRun.runUntil("the document list") { top() is ProjectFormFragment }
        val sent = server.table("crm_documents").map { it.asJsonObject }.first { it.get("DocTitle").asString == "Photo de la baie" }
        // The server row must carry project id 1001, the description, the picked file's name and
        // the expected DocFileCode.
        assertEquals(listOf("1001", "Baie de brassage", file.name, "AQID"), listOf("ProjetId", "DocDescription", "DocFile", "DocFileCode").map { sent.get(it).asString })
        val documents = formTab(2, DocumentFragment::class.java).view!!.findViewById<RecyclerView>(R.id.mRvDocuments)
        row(documents, "Photo de la baie")
        // A row opens its document for editing; saving changes that document.
        row(documents, "Plan du réseau").performClick()
        idle()
        type(top()!!.view!!.findViewById(R.id.mEdtTitle), "Plan du réseau v3")
        button(top()!!.view!!, "Enregistrer").performClick()
        SplashRun.runUntil("the edited document") { top() is ProjectFormFragment }
        assertEquals("Plan du réseau v3", serverRow("crm_documents", "DocId", 1).get("DocTitle").asString)
        row(documents, "Plan du réseau v3")
    }

    /** Picks a day in a date field's picker. */
    private fun pick(field: View, day: Calendar) {
        // The field opens a DatePickerDialog. The day is set from the Calendar, whose month is
        // zero-based like the dialog's, and the positive button confirms it.
        field.performClick()
        idle()
        (SplashRun.shownDialog() as DatePickerDialog).apply {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /** The alert's message, then closes it. */
    private fun alert(): String = SplashRun.shownDialog()!!.let { d -> d.findViewById<TextView>(android.R.id.message).text.toString().also { d.dismiss(); idle() } }

    /**
     * Compares days only, in the default time zone, so the time of day a Calendar carries does not
     * matter.
     */
    private fun dayOf(ms: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(ms))

    /**
     * Takes the first of this month, moves it by months, then by dayOfMonth - 1 days, keeping the
     * current time of day. So day(0, 1) is the first of this month, day(1, 0) its last day, and
     * day(1, 15) the 15th of next month.
     */
    private fun day(months: Int, dayOfMonth: Int) = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, months); add(Calendar.DAY_OF_MONTH, dayOfMonth - 1) }

    @Test
    fun dashboardShowsTheRapportsBetweenTwoDates() {
        openProject("Réseau du site Nord")
        val board = formTab(3, ProjectDashBoardFragment::class.java).view!!
        val list = board.findViewById<RecyclerView>(R.id.mRvRapports)
        // Before a range is picked, the rapports list is empty.
        assertTrue(texts(list).toString(), texts(list).isEmpty())
        // The date fields are drawn as edit fields.
        assertNotNull(board.findViewById<View>(R.id.mEdtDateBegin).background)
        // The range from this month's first day to its last day shows the rapport "Semaine 50".
        pick(board.findViewById(R.id.mEdtDateBegin), day(0, 1))
        pick(board.findViewById(R.id.mEdtDateEnd), day(1, 0))
        row(list, "Semaine 50")
        // A begin after the end is refused with the alert and the earlier range stays, so "Semaine
        // 50" still shows.
        pick(board.findViewById(R.id.mEdtDateBegin), day(1, 1))
        assertEquals("Begin date cannot larger than End date!", alert())
        shot("dashboard")
        button(row(list, "Semaine 50"), "Voir le détail").performClick()
        idle()
        assertTrue(top() is DetailRapportFragment)
        assertEquals("Réseau du site Nord - Semaine 50", host.navTitle)
        // The long title stays on one line between the nav buttons.
        val title = host.findViewById<TextView>(R.id.mTvNavTitle)
        // The nav title must sit between the left and right nav buttons, on a single line.
        assertTrue(title.left >= host.findViewById<View>(R.id.mBtnNavLeft).right && title.right <= host.findViewById<View>(R.id.mBtnNavRight).left)
        assertEquals(1, title.lineCount)
        // Back returns to the project form and brings its title back.
        host.onBackPressed()
        idle()
        assertEquals("Réseau du site Nord", host.navTitle)
        button(board, "Créer un rapport").performClick()
        idle()
        assertTrue(top() is CreateRapportFragment)
    }

    @Test
    fun aGeneratedRapportIsSentAndTheDashboardShowsIt() {
        openProject("Réseau du site Nord")
        button(formTab(3, ProjectDashBoardFragment::class.java).view!!, "Créer un rapport").performClick()
        idle()
        val form = top()!!.view!!
        // Opened from the dashboard, the rapport form starts on the current project.
        assertEquals("Réseau du site Nord", form.findViewById<Spinner>(R.id.mSpProjects).selectedItem.toString())
        // An end before the begin is refused with the alert and stays out of the rapport.
        pick(form.findViewById(R.id.mEdtDateEnd), Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) })
        // The refused end leaves both dates on today, which is what the server row below must
        // carry.
        assertEquals("Begin date cannot larger than End date!", alert())
        val sections = listOf(R.id.mEdtNextStepProject to "Recette", R.id.mEdtWeekAchievments to "Bornes posées",
            R.id.mEdtRisksProject to "Aucun", R.id.mEdtDecisionProject to "Planifier la recette")
        sections.forEach { (id, text) -> type(form.findViewById(id), text) }
        type(form.findViewById(R.id.mEdtTitle), "Semaine 51")
        button(form, "En cours").performClick()
        shot("create-rapport")
        button(form, "Générer").performClick()
        // Generating returns to the project form once the rapport is sent.
        SplashRun.runUntil("the rapport sent") { top() is ProjectFormFragment }
        // The new rapport is expected as RapportId 3 on the server.
        val sent = serverRow("crm_rapports", "RapportId", 3)
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Begin and end are both today's local midnight in millis, and the "En cours" button is
        // expected as RapportStatut 2.
        assertEquals(listOf("1001", "2", "${today.timeInMillis}", "${today.timeInMillis}") + sections.map { it.second },
            listOf("ProjetId", "RapportStatut", "rapportDateBegin", "rapportDateEnd", "sectioncontent1", "sectioncontent2", "sectioncontent3", "sectioncontent4").map { sent.get(it).asString })
        // The dashboard reads the rapports when the project opens; its range starts on today.
        host.onBackPressed()
        idle()
        openProject("Réseau du site Nord")
        val list = formTab(3, ProjectDashBoardFragment::class.java).view!!.findViewById<RecyclerView>(R.id.mRvRapports)
        // A card shows the four sections in one text, joined by line breaks.
        val card = row(list, sections.joinToString("\n") { it.second })
        assertTrue(texts(card).toString(), texts(card).contains("Semaine 51"))
    }

    /**
     * Selects the first adapter item whose toString equals the text, then settles the screen.
     * Throws if no item matches.
     */
    private fun choose(spinner: Spinner, text: String) =
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == text }).also { idle() }

    /** Taps a view: down, then up. */
    private fun tap(view: View) {
        // Sends a down then an up at (1, 1) with times 0 and no meta state. This reaches views
        // that act on touches rather than on performClick.
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
        }
        idle()
    }

    /** Opens one of the screens of the CRM action's menu. */
    private fun crmAction(title: String) {
        // The CRM action button opens a popup. The first ListView of the latest popup window is
        // read, and the item with the title is clicked.
        host.findViewById<View>(R.id.mBtnCRMAction).performClick()
        idle()
        val list = find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, android.widget.ListView::class.java)[0]
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }, 0)
        idle()
    }

    /**
     * String overload of serverRow, for rows found by a text field such as a title.
     */
    private fun serverRow(table: String, key: String, value: String) = server.table(table).map { it.asJsonObject }.first { it.get(key).asString == value }

    @Test
    fun aNewActionIsSentAndTheFicheListsIt() {
        openProject("Réseau du site Nord")
        val fiche = formTab(0, FicheProjectFragment::class.java).view!!
        button(fiche, "Ajouter une action").performClick()
        idle()
        val form = top()!!.view!!
        // Choosing Lucas Bernard is expected to send AnnuaireId 8, and the Intervention step
        // ProjectActionId 2.
        choose(form.findViewById(R.id.mSpMakers), "Lucas Bernard")
        tap(find(form.findViewById(R.id.mFlowSteps), TextView::class.java).first { it.text == "Intervention" })
        type(form.findViewById(R.id.mEdtDetail), "Tirer la fibre")
        // The deadline: the 20th of the month the calendar shows, this month.
        button(form.findViewById(R.id.mCalendarView), "20").performClick()
        shot("create-action")
        button(form, "Ajouter une action").performClick()
        SplashRun.runUntil("the action sent") { top() is ProjectFormFragment }
        val sent = serverRow("crm_project_actions", "ActionAction", "Tirer la fibre")
        // The deadline is compared as a day, so the time of day sent in ActionDate does not
        // matter.
        assertEquals(listOf("1001", "2", "Intervention", "8", dayOf(day(0, 20).timeInMillis)),
            listOf("ProjetId", "ProjectActionId", "action", "AnnuaireId").map { sent.get(it).asString } + dayOf(sent.get("ActionDate").asLong))
        // The fiche's list gains the new action without the project being reopened.
        SplashRun.runUntil("the fiche's new action") { texts(fiche.findViewById(R.id.mRvActions)).any { it.contains("_Intervention_") } }
    }

    @Test
    fun aNewWorkOrderIsSentAndTheProjectsGanttShowsItAfterALoad() {
        crmAction("Créer un ordre de travail")
        val form = top()!!.view!!
        // Both the title and the submit button read "Nouvel ordre de travail".
        assertEquals("Nouvel ordre de travail", host.navTitle)
        choose(form.findViewById(R.id.mSpProjects), "Réseau du site Nord")
        choose(form.findViewById(R.id.mSpProjectSteps), "Réalisation")
        type(form.findViewById(R.id.mEdtTitle), "Tester le wifi")
        button(form, "En cours").performClick()
        button(form, "Haute").performClick()
        type(form.findViewById(R.id.mEdtAction), "Mesures par étage")
        shot("create-work-order")
        button(form, "Nouvel ordre de travail").performClick()
        // Sending the work order returns straight to the home fragment.
        SplashRun.runUntil("the work order sent") { top() is HomeFragment }
        val sent = serverRow("crm_work_orders", "ActionTitle", "Tester le wifi")
        // The "En cours" and "Haute" buttons are expected as ActionStatut 1 and ActionPriority 2.
        assertEquals(listOf("1001", "2", "1", "2", "Mesures par étage"), listOf("ProjetId", "Stepid", "ActionStatut", "ActionPriority", "ActionAction").map { sent.get(it).asString })
        // A new activity reloads the tables from the server. Only after that is the work order
        // expected in the fiche's Gantt.
        openHost()
        openProject("Réseau du site Nord")
        val fiche = formTab(0, FicheProjectFragment::class.java).view!!
        SplashRun.runUntil("the work order in the Gantt") { ganttRows(fiche).contains("Tester le wifi") || fiche.findViewById<RecyclerView>(R.id.mRvSchedulerList).scrollBy(0, 300) == Unit && false }
    }

    @Test
    fun aNewProjectIsSentAndListedAfterALoad() {
        crmAction("Créer un projet")
        val form = top()!!.view!!
        assertEquals("Créer un projet", host.navTitle)
        choose(form.findViewById(R.id.mSpClients), "Atelier Nord")
        choose(form.findViewById(R.id.mSpTypes), "Installation")
        choose(form.findViewById(R.id.mSpManagers), "Claire Martin")
        type(form.findViewById(R.id.mEdtTitle), "Salle de réunion")
        button(form, "Normale").performClick()
        // An end before the begin is dropped; a later estimated end is kept.
        pick(form.findViewById(R.id.mEdtDateEnd), Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) })
        val estimated = day(1, 15)
        pick(form.findViewById(R.id.mEdtDateEstimateEnd), estimated)
        shot("create-project")
        button(form, "Créer un projet").performClick()
        SplashRun.runUntil("the project sent") { top() is HomeFragment }
        val sent = serverRow("crm_projects", "ProjetName", "Salle de réunion")
        // Client, type, manager and the "Normale" priority are all expected as 1, and the
        // estimated end is compared as a day.
        assertEquals(listOf("1", "1", "1", "1", "0", dayOf(estimated.timeInMillis)),
            listOf("ClientId", "TypeId", "managerid", "ProjetPriorityLevel", "ProjetDateEnd").map { sent.get(it).asString } + dayOf(sent.get("ProjetEstimatedEnd").asLong))
        // The new project appears in All actions only after the module reloads through openHost.
        openHost()
        tab(0)
        row(page(AllActionFragment::class.java).view!!.findViewById(R.id.mRvProjects), "Salle de réunion")
    }
}
