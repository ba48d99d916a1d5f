/*
 * Shows a month grid of appointment slots for one chosen intervenant, built from rows cached in a
 * Room database. reLoad reads the response, slot and intervenant tables and fills the spinner.
 * Picking an entry goes through selectedIntervenant, whose observer filters the slots, resets the
 * calendar to the current month and calls loadCalendar. loadCalendar runs a TaskGetData on the
 * fragment's own executor; the task groups the month's visible slots by day into a fresh map and
 * hands it to the grid adapter. Tapping a day opens a card for a booked slot or a booking form for
 * a free one, and closing the form pulls fresh data from the CRM service, rewrites both tables and
 * calls reLoad again.
 */
package com.brirelor.fragments.crm.profile

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.os.AsyncTask
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatSpinner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView

import com.brirelor.R
import com.brirelor.adapters.crm.profile.TaskCalendarAdapter
import com.brirelor.controls.CRMApi
import com.brirelor.controls.db.crm.profile.room.RatProfileDatabase
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetResponseListUserEntity
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlIntervenantListEntity
import com.brirelor.dialogs.LoadingDialog
import com.brirelor.dialogs.crm.ReathlesationMeetingCardDialog
import com.brirelor.dialogs.crm.ReathlesationMeetingFormDialog
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.utils.SharedPreferenceHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.views.ExpandableHeightGridView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * addListener dereferences mBtnNext, mBtnPrevious and mGridView with !!, so it relies on
 * initComponents having looked them up first.
 */
class ReathlesationUserFragment : BaseFragment(), View.OnClickListener {
    /**
     * Holds the month on screen. The arrows move it one month at a time, and a load reads only its
     * MONTH and YEAR when the load is created.
     */
    private val mCalendar: Calendar = Calendar.getInstance()
    private var mGridView: ExpandableHeightGridView? = null
    internal var mDayAdapter: TaskCalendarAdapter? = null
    internal var mDialog: LoadingDialog? = null
    private var mProgressBar: ProgressBar? = null
    private var mTvMonth: TextView? = null
    private var mTask: TaskGetData? = null

    /**
     * Passed to every TaskGetData; when it is empty the task falls back to dispoFiltered.
     */
    private var mEvents: MutableList<DGReathlGetDispoListUserEntity> = ArrayList()

    /**
     * Maps a day of month to the slots shown on that day for the month on screen; the grid click
     * handler reads a day's first slot from here.
     */
    internal var mMaps = LinkedHashMap<Int, MutableList<DGReathlGetDispoListUserEntity>>()
    internal var mBtnNext: TextView? = null
    internal var mBtnPrevious: TextView? = null
    var NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    /**
     * With an unbounded LinkedBlockingQueue a ThreadPoolExecutor does not grow past its core size,
     * so at most NUMBER_OF_CORES loads run at once and the rest wait in the queue that
     * loadCalendar prunes.
     */
    var mExecutor = ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES * 2, 60L,
            TimeUnit.SECONDS, LinkedBlockingQueue())

    /**
     * Its first row supplies the weekly quota requestNbDay used by getData and the meeting given
     * to the booking form; an empty list hides the calendar in reLoad.
     */
    internal var responseListUser: MutableList<DGReathlGetResponseListUserEntity> = ArrayList()
    /**
     * Holds every cached slot, for all intervenants; dispoFiltered keeps only those whose
     * intervenantid equals the selected annuaireId.
     */
    private var dispos: MutableList<DGReathlGetDispoListUserEntity> = ArrayList()
    private var dispoFiltered: MutableList<DGReathlGetDispoListUserEntity> = ArrayList()
    private var intervenants: MutableList<DGReathlIntervenantListEntity> = ArrayList()

    /**
     * Set from the spinner. Its observer is bound to the fragment's lifecycle, so filtering only
     * runs while the fragment is at least started.
     */
    internal var selectedIntervenant = MutableLiveData<DGReathlIntervenantListEntity>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reathlesation_user_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a running load finish but rejects new ones, so loadCalendar must not run
        // after this point.
        mExecutor.shutdown()
    }

    override fun initComponents() {
        // Every lookup uses view!!, so this must run only after onCreateView has returned a view.
        mProgressBar = view!!.findViewById(com.sikiwis.Resilience.R.id.progressbar)
        mGridView = view!!.findViewById(R.id.gr_calendar)
        mBtnNext = view!!.findViewById<View>(R.id.btn_next) as TextView
        mBtnPrevious = view!!.findViewById<View>(R.id.btn_previous) as TextView
        mTvMonth = view!!.findViewById<View>(R.id.tv_month) as TextView
        // Labels the month before any table is read, so the header shows the current month even
        // when there is no data.
        setTime()
        view!!.findViewById<TextView>(R.id.mTvNoForm)?.text = TranslationsDataHelper.getInstance(context).getTranslation("athl_no_meeting", "athl_no_meeting")!!.value

        mDialog = LoadingDialog(context)
        // The user cannot dismiss the loading dialog; only the sync coroutine in the grid click
        // handler hides it.
        mDialog!!.setCancelable(false)


        selectedIntervenant.observe(this, Observer {
            it?.let {
                // Clearing mEvents makes the next TaskGetData use the freshly filtered list.
                mEvents.clear()
                dispoFiltered.clear()
                for (item in dispos) {
                    if (item.intervenantid == it.annuaireId) {
                        dispoFiltered.add(item)
                    }
                }
                // Choosing another person always brings the calendar back to the current month.
                mCalendar.timeInMillis = System.currentTimeMillis()
                setTime()
                loadCalendar()
            }
        })

        reLoad()

    }

    internal fun reLoad() {

        // With no context attached, each of the three lists falls back to empty.
        responseListUser = context?.let { RatProfileDatabase.getInstance(it).dgReathlGetResponseListUserDao().getDispos().toMutableList() }
                ?: ArrayList()

        dispos = context?.let { RatProfileDatabase.getInstance(it).dgReathlGetDispoListUserDao().getDispos().toMutableList() }
                ?: ArrayList()

        intervenants = context?.let { ctx ->
            val list = RatProfileDatabase.getInstance(ctx).dgReathlIntervenantListDao().getIntervenants().toMutableList()
            // the current user's entry is listed first
            list.firstOrNull {
                // The match compares annuaireId as text with the stored CRM user id; when nothing
                // matches, the list keeps the DAO order.
                it.annuaireId.toString() == SharedPreferenceHelper.getInstance(context).crmUserId
            }?.also {
                list.remove(it)
                list.add(0, it)
            }

            return@let list
        } ?: ArrayList()

        // With no response rows there is neither a form nor a weekly quota, so only the no-meeting
        // text stays visible.
        if (responseListUser.isEmpty()) {
            view!!.findViewById<TextView>(R.id.mTvNoForm)?.visibility = View.VISIBLE
            view!!.findViewById<NestedScrollView>(R.id.scrollview)?.visibility = View.GONE
            view!!.findViewById<AppCompatSpinner>(R.id.spIntervenant)?.visibility = View.GONE

        } else {
            view!!.findViewById<TextView>(R.id.mTvNoForm)?.visibility = View.GONE
            view!!.findViewById<NestedScrollView>(R.id.scrollview)?.visibility = View.VISIBLE
            view!!.findViewById<AppCompatSpinner>(R.id.spIntervenant)?.visibility = View.VISIBLE
        }


        // ArrayAdapter shows each intervenant through its toString. Spinner positions line up with
        // intervenants, which onItemSelected indexes directly.
        view!!.findViewById<AppCompatSpinner>(R.id.spIntervenant)?.adapter = ArrayAdapter(context!!,
                android.R.layout.simple_spinner_dropdown_item, intervenants)


    }

    override fun onClick(v: View) {


        when (v.id) {
            R.id.btn_next -> {
                mCalendar.add(Calendar.MONTH, 1)
                setTime()
            }
            R.id.btn_previous -> {
                mCalendar.add(Calendar.MONTH, -1)
                setTime()
            }
            else -> {
            }
        }
        // Runs after any click, so an id other than the two arrows reloads the same month.
        loadCalendar()
    }

    /**
     * Walks the slots in list order, counting booked slots per WEEK_OF_YEAR up to the quota from
     * the first response row. It fills maps with the target month's slots that stay visible and
     * returns the days it marked. Because the count grows as the loop goes, a free slot is hidden
     * only if enough booked slots of its week came before it in the list.
     */
    private fun getData(meetings: MutableList<DGReathlGetDispoListUserEntity>, month: Int, year: Int, maps: LinkedHashMap<Int, MutableList<DGReathlGetDispoListUserEntity>>): LinkedHashMap<Int, Boolean> {
        val markedDates = LinkedHashMap<Int, Boolean>()
        val registredWeek = LinkedHashMap<Int, Int>()

        // With no response rows the quota is 0, so weekDispo already equals it and every free slot
        // is hidden.
        val requestNbDay = responseListUser.getOrNull(0)?.requestNbDay ?: 0


        try {
            meetings.forEach { item ->
                val currentCalendar = Calendar.getInstance()
                currentCalendar.clear()

                currentCalendar.timeInMillis = item.dispoDay

                val currentWeek = currentCalendar.get(Calendar.WEEK_OF_YEAR)
                // Example with requestNbDay 2: two slots in week 10 with resaId above 1 raise the
                // count to 2, a third booked slot leaves it at 2, and a later slot in that week
                // with resaId 0 is skipped below.
                var weekDispo = registredWeek[currentWeek] ?: 0

                /// check dispo num meeting per week
                if (item.resaId > 1 &&
                        weekDispo < requestNbDay
                ) {
                    weekDispo += 1
                }
                registredWeek[currentWeek] = weekDispo

                // Only items in the given month and year go into maps, keyed by day of month.
                // Week counting above still covers every item.
                if (currentCalendar.get(Calendar.MONTH) == month && currentCalendar.get(Calendar.YEAR) == year
                ) {
                    // A day gets its key with its first shown slot: the grid marks every key, so a
                    // day whose free slots are all hidden stays unmarked.
                    val dates = maps[currentCalendar.get(Calendar.DATE)] ?: ArrayList()



                    if (item.resaId == 0 && weekDispo == requestNbDay) {
                        // free slots are not shown once the week's quota is reached
                    } else {
                        dates.add(item)
                        maps[currentCalendar.get(Calendar.DATE)] = dates
                        // markedDates only reports which days received slots; the grid itself is
                        // built from maps.
                        markedDates[currentCalendar.get(Calendar.DATE)] = true
                    }


                }

            }
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }

        return markedDates
    }

    private fun loadCalendar() {
        // Drops loads that are queued but not yet started, so rapid month changes leave only the
        // newest one waiting; loads already running are not stopped.
        for (runnable in mExecutor.queue) {
            mExecutor.remove(runnable)
        }

        mTask = TaskGetData(mEvents)
        mTask!!.executeOnExecutor(mExecutor)
    }

    private fun setTime() {
        // The MMMM pattern gives the full French month name, which is uppercased for the header.
        val mDateFormat = SimpleDateFormat("MMMM yyyy", Locale.FRENCH)
        val month = mDateFormat.format(mCalendar.time)

        mTvMonth?.text = month.toUpperCase(Locale.FRENCH)

    }

    override fun addListener() {

        view!!.findViewById<AppCompatSpinner>(R.id.spIntervenant)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Indexing intervenants by position works because the spinner adapter was built
                // from this same list in reLoad.
                selectedIntervenant.value = intervenants[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }


        this.mBtnNext!!.setOnClickListener(this)
        this.mBtnPrevious!!.setOnClickListener(this)
        // Each cell is a day item with year, month and date fields; cells outside the shown month
        // act as month arrows.
        this.mGridView!!.setOnItemClickListener { parent, view, position, id ->

            val day = mDayAdapter!!.getItem(position)!!

            val storeDate = Calendar.getInstance()
            storeDate.set(day.year, day.month, day.date)



            if (mDayAdapter!!.isDayOfMonth(day)) {
                if (mMaps.containsKey(day.date)) {
                    val dayEvents = mMaps[day.date]
                    if (dayEvents != null && dayEvents.isNotEmpty()) {
                        // Only the day's first slot chooses the dialog: resaId above 1 opens the
                        // card, 0 opens the booking form, and any other value opens nothing.
                        val event = dayEvents[0]


                        if (event.resaId > 1) {

                            ReathlesationMeetingCardDialog(context!!, event, selectedIntervenant.value?.annuaireName
                                    ?: "").show()


                        } else if (event.resaId == 0) {

                            val meeting = responseListUser[0]

                            // The form gets the first response row together with every slot shown
                            // on the tapped day.
                            val dialog = ReathlesationMeetingFormDialog(context!!, meeting, selectedIntervenant.value?.annuaireName
                                    ?: "", dayEvents)

                            // refresh the local data from the CRM once the form is closed
                            dialog.setOnDismissListener {
                                // The context is captured before the coroutine starts, because the
                                // fragment may be detached by the time the network calls return.
                                val ctx = context!!
                                GlobalScope.launch {

                                    withContext(Dispatchers.Main) {
                                        mDialog?.show()
                                    }
                                    // Both CRM calls and the table rewrites run off the main
                                    // thread, one after the other. Each table is cleared and then
                                    // refilled, so a null response leaves it empty.
                                    withContext(Dispatchers.Default) {
                                        val mApi = CRMApi(ctx, "https://crm.example/services/CrmServiceV1.asmx")




                                        val cmsResponse = mApi.reathlGetResponseListUser(SharedPreferenceHelper.getInstance(ctx).crmUserId)
                                        RatProfileDatabase.getInstance(ctx).dgReathlGetResponseListUserDao().clear()

                                        RatProfileDatabase.getInstance(ctx).dgReathlGetResponseListUserDao().insert(cmsResponse
                                                ?: ArrayList())


                                        val cmsResponse2 = mApi.dgReathlGetDispoListUser(SharedPreferenceHelper.getInstance(ctx).crmUserId)
                                        RatProfileDatabase.getInstance(ctx).dgReathlGetDispoListUserDao().clear()

                                        RatProfileDatabase.getInstance(ctx).dgReathlGetDispoListUserDao().insert(cmsResponse2
                                                ?: ArrayList())
                                    }

                                    // A screen turned meanwhile took its dialog with it and reads the
                                    // tables itself.
                                    withContext(Dispatchers.Main) {
                                        if (this@ReathlesationUserFragment.view != null) {
                                            mDialog?.dismiss()
                                            reLoad()
                                        }
                                    }
                                }


                            }
                            dialog.show()


                        }


                    }
                }


            } else {
                // Cells before the grid's midpoint belong to the previous month and later ones to
                // the next; with 42 cells, positions 0 to 20 go back. performClick goes through
                // onClick, so the header and data reload as well.
                if (position < mDayAdapter!!.count / 2) {
                    mBtnPrevious!!.performClick()

                } else {

                    mBtnNext!!.performClick()

                }

            }
        }
    }

    /**
     * Captures month and year when created, so a later arrow press does not change which month
     * this load fills. maps is private to the task until onPostExecute publishes it.
     */
    private inner class TaskGetData constructor(internal var events: MutableList<DGReathlGetDispoListUserEntity>) : AsyncTask<Void, Void, LinkedHashMap<Int, Boolean>>() {

        private val month = mCalendar.get(Calendar.MONTH)
        private val year = mCalendar.get(Calendar.YEAR)
        private val maps = LinkedHashMap<Int, MutableList<DGReathlGetDispoListUserEntity>>()

        override fun doInBackground(vararg params: Void): LinkedHashMap<Int, Boolean> {
            return getData(if (events.isEmpty()) dispoFiltered else events, month, year, maps)
        }

        override fun onPostExecute(datesMap: LinkedHashMap<Int, Boolean>?) {
            if (datesMap != null) {
                // With no activity the result is dropped, and mMaps stays the empty map set in
                // onPreExecute.
                if (activity != null) {
                    mMaps = maps
                    mDayAdapter = TaskCalendarAdapter(activity!!, month, year, mMaps, true)
                    mGridView!!.adapter = mDayAdapter
                }
            }


            try {
                // The catch covers a fragment whose view is gone by the time the load finishes.
                view!!.findViewById<View>(com.sikiwis.Resilience.R.id.scrollview).scrollTo(0, 0)
            } catch (e: NullPointerException) {
            }

            mProgressBar!!.visibility = View.GONE
            super.onPostExecute(datesMap)
        }

        override fun onPreExecute() {
            mProgressBar!!.visibility = View.VISIBLE
            // Emptied while the month loads; the load fills its own map, which replaces this one
            // when it ends, so days from the previous month or person do not carry over.
            mMaps = LinkedHashMap()
            super.onPreExecute()
        }

    }


}
