/*
 * Shows a month calendar of meetings and a second tab that lists intervenant responses, split into
 * the current user's and everyone else's, all read from a local database. initComponents loads
 * every calendar entity, sets up the tabs, then labels the month, starts the calendar load and
 * fills the member lists; addListener then wires month navigation, header toggles and day taps.
 * mCalendar holds the displayed month and is shared by setTime, onClick and each TaskGetData,
 * which groups the events by day off the UI thread and then swaps in mMaps and a new grid adapter.
 * Closing a child fragment reloads its source: RequestCardFragment reloads the member lists and
 * MeetingListFragment reloads the calendar.
 */
package com.brirelor.fragments.crm.rathlIntervenant

import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.reathintervenant.ReathlesationMyMeetingListAdapter
import com.brirelor.adapters.crm.reathintervenant.TaskCalendarAdapter
import com.brirelor.color1
import com.brirelor.color2
import com.brirelor.color3
import com.brirelor.color4
import com.brirelor.color5
import com.brirelor.color6
import com.brirelor.color7
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity
import com.brirelor.dialogs.LoadingDialog
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.objects.MyDate
import com.brirelor.utils.ConfigsDataHelper
import com.brirelor.utils.SharedPreferenceHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.views.ExpandableHeightGridView
import com.brirelor.views.HeaderViewClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class RathlIntervenantFragment : BaseFragment(), View.OnClickListener {

    private var mGridView: ExpandableHeightGridView? = null
    private var mDayAdapter: TaskCalendarAdapter? = null
    /**
     * The displayed month, starting at the current date; onClick moves it one month at a time.
     */
    private val mCalendar: Calendar = Calendar.getInstance()
    private var mBtnNext: TextView? = null
    private var mBtnPrevious: TextView? = null
    private var mTvMonth: TextView? = null
    /**
     * Holds every calendar entity from the database, not just the displayed month; getData picks
     * out the month.
     */
    private var mEvents: List<DGReathlGetCalendarForIntervenantEntity> = ArrayList()
    private var mProgressBar: ProgressBar? = null
    private var mDialog: LoadingDialog? = null

    /**
     * The latest calendar load. loadCalendar cancels it before starting another, and a cancelled
     * AsyncTask skips onPostExecute, so an outdated load cannot overwrite mMaps.
     */
    private var mTask: TaskGetData? = null

    /**
     * Maps a day of the displayed month to its events; each load replaces the whole map, and day
     * taps look days up here.
     */
    private var mMaps: LinkedHashMap<Int, MutableList<DGReathlGetCalendarForIntervenantEntity>> = LinkedHashMap()


    /**
     * Assigned only in loadMembers; reading it earlier throws.
     */
    private lateinit var myMember: MutableList<DGReathlGetResponseListIntervenantEntity>
    private var myMemberAdapter: ReathlesationMyMeetingListAdapter? = null

    private lateinit var allMember: MutableList<DGReathlGetResponseListIntervenantEntity>
    private var allMemberAdapter: ReathlesationMyMeetingListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each config value gets a "#" prefix before parsing, so a stored "1A2B3C" becomes
        // "#1A2B3C"; a value that is not valid hex makes Color.parseColor throw. The results go
        // into the color1 to color7 values imported from com.brirelor.
        color1 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_text"))
        color2 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_bg"))
        color3 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_nav"))
        color4 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_text_home"))
        color5 =
                Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_bg_home"))
        color6 =
                Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_active"))
        color7 =
                Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_nav_text"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rathl_intervenant_layout, container, false)
    }

    override fun initComponents() {
        // The query runs on the calling thread, and the !! throws if the fragment has no context.
        mEvents = context?.let {
            ReathletisationIntervenantDatabase.getInstance(it).getDgReathlGetCalendarForIntervenantDao().getCalendars().toMutableList()
        }!!
        mDialog = LoadingDialog(context)
        mDialog?.setCancelable(false)
        mProgressBar = view!!.findViewById(com.sikiwis.Resilience.R.id.progressbar)
        mGridView = view!!.findViewById(R.id.gr_calendar)
        mBtnNext = view!!.findViewById(R.id.btn_next)
        mBtnPrevious = view!!.findViewById(R.id.btn_previous)
        mTvMonth = view!!.findViewById(R.id.tv_month)
        view!!.findViewById<TabLayout>(R.id.tab)?.getTabAt(0)?.text = TranslationsDataHelper.getInstance(context).getTranslation("reat_mymeeting_tab1","reat_mymeeting_tab1").value
        view!!.findViewById<TabLayout>(R.id.tab)?.getTabAt(1)?.text = TranslationsDataHelper.getInstance(context).getTranslation("reat_mymeeting_tab2","reat_mymeeting_tab2").value
        // Only selection changes the layout: position 0 shows llTab1, any other position shows
        // llTab2.
        view!!.findViewById<TabLayout>(R.id.tab)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab?.position  ==  0){
                    view!!.findViewById<LinearLayout>(R.id.llTab1)?.visibility  = View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.llTab2)?.visibility  = View.GONE
                }else{
                    view!!.findViewById<LinearLayout>(R.id.llTab1)?.visibility  = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.llTab2)?.visibility  = View.VISIBLE
                }
            }
        })

        // Setting the start state here is needed because the listener is not called for the tab
        // that is already selected.
        view!!.findViewById<LinearLayout>(R.id.llTab1)?.visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.llTab2)?.visibility = View.GONE

        // setTab2 must run before loadMembers, since loadMembers hands its lists to the adapters
        // created there; with null adapters the ?. calls would silently skip them.
        setTime()
        loadCalendar()
        setTab2()
        loadMembers()
    }
    
    /**
     * Splits all responses by comparing intervenantid as a string with crmUserId, so each entity
     * lands in exactly one list; if crmUserId is null, nothing matches and every entity goes to
     * allMember.
     */
    private fun loadMembers(){
        val listIntervenants = context?.let {
            ReathletisationIntervenantDatabase.getInstance(it).getDgReathlGetResponseListIntervenantDao().getResponseIntervenants()
        } ?: ArrayList()
        myMember = listIntervenants.filter { it.intervenantid.toString() == SharedPreferenceHelper.getInstance(context).crmUserId }.toMutableList()
        myMemberAdapter?.setFormList(myMember)

        allMember = listIntervenants.filter { it.intervenantid.toString() != SharedPreferenceHelper.getInstance(context).crmUserId }.toMutableList()
        allMemberAdapter?.setFormList(allMember)
    }
    
    /**
     * Both lists share the same row callback, so a tap in either one opens the same request card.
     */
    private fun setTab2(){
        view!!.findViewById<HeaderViewClient>(R.id.headerMyMember)?.setText(TranslationsDataHelper.getInstance(context).getTranslation("reath_mymember","reath_mymember").value)
        myMemberAdapter = ReathlesationMyMeetingListAdapter{
            openRequestCard(it)
        }
        view!!.findViewById<RecyclerView>(R.id.rvMyMember)?.adapter = myMemberAdapter

        view!!.findViewById<HeaderViewClient>(R.id.headerAllMember)?.setText(TranslationsDataHelper.getInstance(context).getTranslation("reath_allmember","reath_allmember").value)
        allMemberAdapter = ReathlesationMyMeetingListAdapter{
            openRequestCard(it)
        }
        view!!.findViewById<RecyclerView>(R.id.rvAllMember)?.adapter = allMemberAdapter
    }

    /**
     * Passes the tapped entity as a Serializable under "DGReathlGetResponseListIntervenant" and
     * reloads both member lists when the card closes, so changes made there show up.
     */
    private fun openRequestCard(intervenant: DGReathlGetResponseListIntervenantEntity){
        val fragment = RequestCardFragment()
        val bundle = Bundle()

        bundle.putSerializable("DGReathlGetResponseListIntervenant",intervenant)
        fragment.arguments = bundle
        fragment.setmOnDestroyViewListener(object : OnDestroyViewListener{
            override fun onClose() {
                loadMembers();
            }
        })
        (activity as CRMMainActivity?)?.addFragment(fragment,R.id.frame_main,R.anim.trans_right_to_left_in,R.anim.trans_right_to_left_out,R.anim.trans_left_to_right_in,R.anim.trans_left_to_right_out)
    }

    /**
     * Dereferences mBtnNext, mBtnPrevious and mGridView with !!, so it must run after
     * initComponents has assigned them.
     */
    override fun addListener() {

        view!!.findViewById<HeaderViewClient>(R.id.headerMyMember)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Inside this listener, view is the fragment's root view; each tap hands the
                // header its RecyclerView to show or hide.
                view!!.findViewById<HeaderViewClient>(R.id.headerMyMember)?.toggleShow(view!!.findViewById(R.id.rvMyMember))
            }

        })

        view!!.findViewById<HeaderViewClient>(R.id.headerAllMember)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                view!!.findViewById<HeaderViewClient>(R.id.headerAllMember)?.toggleShow(view!!.findViewById(R.id.rvAllMember))
            }

        })
        mBtnNext!!.setOnClickListener(this)
        mBtnPrevious!!.setOnClickListener(this)
        mGridView!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val date: MyDate = (mDayAdapter!!.getItem(position))!!
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(date.year, date.month, date.date)
                // A day inside the month opens the meeting list only when mMaps has a non-empty
                // list for it; isEmpty() != false is true for both a null and an empty list, so
                // either case returns.
                if (mDayAdapter!!.isDayOfMonth(date)) {
                    if (mMaps.containsKey(date.date)) {
                        if (mMaps[date.date]?.isEmpty() != false) {
                            return
                        }
                        // Copied into an ArrayList because putParcelableArrayList needs one.
                        val events = ArrayList(mMaps[date.date]!!)
                        openForm(events)
                    }
                } else if (position < mDayAdapter!!.getCount() / 2) {
                    // A day from the previous or next month switches the displayed month
                    mBtnPrevious!!.performClick()
                } else {
                    // With a 35-cell grid, 35 / 2 = 17, so a trailing cell at position 33 moves to
                    // the next month and a leading cell at position 2 moves to the previous month.
                    mBtnNext!!.performClick()
                }
            }

        })
    }

    /**
     * When the meeting list closes, events are read again from the database and the displayed
     * month is reloaded, so edits made there appear in the grid.
     */
    private fun openForm(items: ArrayList<DGReathlGetCalendarForIntervenantEntity>) {
        val meetingListFragment = MeetingListFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("calendar_list", items)
        meetingListFragment.setArguments(bundle)
        meetingListFragment.setmOnDestroyViewListener(object : OnDestroyViewListener {
            override fun onClose() {
                (activity as CRMMainActivity?)?.hideNavBtnLeft()
                mEvents = context?.let {
                    ReathletisationIntervenantDatabase.getInstance(it).getDgReathlGetCalendarForIntervenantDao().getCalendars().toMutableList()
                }!!
                loadCalendar()
            }
        })
        (activity as CRMMainActivity?)?.addFragment(
            meetingListFragment,
            R.id.frame_main,
            R.anim.trans_right_to_left_in,
            R.anim.trans_right_to_left_out,
            R.anim.trans_left_to_right_in,
            R.anim.trans_left_to_right_out
        )
    }

    /**
     * Calendar.add carries across years, so going back one month from January shows December of
     * the previous year. Any clicked id, not only the two buttons, leads to a reload.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_next) {
            mCalendar.add(Calendar.MONTH, +1)
            setTime()
        } else if (v.id == R.id.btn_previous) {
            mCalendar.add(Calendar.MONTH, -1)
            setTime()
        }
        loadCalendar()
    }

    /**
     * Runs on the background thread. It fills maps with the events of the given month and year,
     * keyed by day of month, and returns each of those days mapped to true. An event on the 5th of
     * the displayed month adds key 5.
     */
    private fun getData(
        items: List<DGReathlGetCalendarForIntervenantEntity>,
        month: Int,
        year: Int,
        maps: LinkedHashMap<Int, MutableList<DGReathlGetCalendarForIntervenantEntity>>
    ): LinkedHashMap<Int, Boolean> {
        val dates: LinkedHashMap<Int, Boolean> = LinkedHashMap<Int, Boolean>()
        for (i in items.indices) {
            val task: DGReathlGetCalendarForIntervenantEntity = items[i]
            val calendar: Calendar = Calendar.getInstance()
            calendar.clear()
            // dispoDay is read as epoch milliseconds in the device's default time zone, so the day
            // an event falls on depends on that zone.
            calendar.timeInMillis = task.dispoDay

            // Calendar.MONTH is zero-based, the same scale the task copies from mCalendar, so the
            // two compare directly.
            if (calendar[Calendar.MONTH] == month
                && calendar[Calendar.YEAR] == year
            ) {
                // Events for the same day keep their order in items; the true values in dates
                // carry no extra information, only the keys do.
                maps.getOrPut(calendar.get(Calendar.DATE)) { ArrayList() }.add(task)
                dates[calendar.get(Calendar.DATE)] = true
            }
        }
        return dates
    }

    /**
     * Appends task to mMaps under key, first creating an empty list when the key is missing.
     */
    fun put(key: Int, task: DGReathlGetCalendarForIntervenantEntity) {
        if (!mMaps.containsKey(key)) {
            mMaps[key] = ArrayList()
        }
        var tasks: MutableList<DGReathlGetCalendarForIntervenantEntity> = mMaps[key] ?: ArrayList()
        tasks.add(task)
    }


    /**
     * Does nothing while the fragment is detached. The task works on the mEvents list as it stands
     * at this call.
     */
    private fun loadCalendar() {
        context?.let {
            mTask?.cancel(false)
            mTask = TaskGetData(it, mEvents)
            mTask?.execute()
        }
    }

    /**
     * Shows the month name in French, upper-cased, followed by the four-digit year.
     */
    private fun setTime() {
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.FRENCH)
        mTvMonth!!.setText(dateFormat.format(mCalendar.time).toUpperCase(Locale.FRENCH))
    }

    /**
     * An inner class, so it reads and writes the fragment's fields directly: mCalendar at
     * construction, then mMaps, mDayAdapter, mGridView and mProgressBar on the UI thread.
     */
    private inner class TaskGetData(
        private val context: Context,
        internal var events: List<DGReathlGetCalendarForIntervenantEntity>
    ) :
        AsyncTask<Void?, Void?, LinkedHashMap<Int, Boolean>?>() {

        /**
         * Month and year are copied when the task is created, so moving mCalendar later does not
         * change what this load builds.
         */
        private val month = mCalendar[Calendar.MONTH]
        private val year = mCalendar[Calendar.YEAR]
        /**
         * Each task fills its own map on the background thread; mMaps points to it only in
         * onPostExecute, so the UI never reads a map that is still being filled.
         */
        private val maps: LinkedHashMap<Int, MutableList<DGReathlGetCalendarForIntervenantEntity>> = LinkedHashMap()

        override fun onPreExecute() {
            mProgressBar?.visibility = View.VISIBLE
            // Emptied while the month loads; the load fills its own map, which replaces this one
            // when it ends.
            mMaps = LinkedHashMap()
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Void?): java.util.LinkedHashMap<Int, Boolean>? {
            return getData(events, month, year, maps)
        }

        override fun onPostExecute(dates: LinkedHashMap<Int, Boolean>?) {
            if (dates != null) {
                // The adapter reads the map that doInBackground filled; the returned dates are only
                // checked for null.
                mMaps = maps
                mDayAdapter = TaskCalendarAdapter(
                    context,
                    month,
                    year,
                    mMaps,true
                )
                mGridView?.adapter = mDayAdapter
            }
            // The scroll to the top is attempted after every load, and a NullPointerException
            // raised there is ignored.
            try {
                view?.findViewById<View>(com.sikiwis.Resilience.R.id.scrollview)?.scrollTo(0, 0)
            } catch (e: NullPointerException) {
            }
            // The progress bar is hidden even when dates is null and the grid keeps its old
            // adapter.
            mProgressBar?.visibility = View.GONE
            super.onPostExecute(dates)
        }

    }
}
