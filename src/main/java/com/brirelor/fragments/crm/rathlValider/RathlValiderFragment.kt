/*
 * Shows three collapsible lists of stored forms read from a local database and split by status
 * value: 1, 2, and 3 or 4. initComponents binds each header and RecyclerView, sets the header
 * texts from translations, creates a non-cancelable loading dialog and then calls loadData.
 * addListener makes each header toggle its own list. Tapping a form in any list opens
 * ResponseCardFragment with that form as its argument, and when that fragment's view is destroyed
 * loadData runs again to re-query all three lists. Network callbacks only dismiss the dialog, and
 * a GetTicketTask failure also shows a network error.
 */
package com.brirelor.fragments.crm.rathlValider

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.color1
import com.brirelor.color2
import com.brirelor.color3
import com.brirelor.color4
import com.brirelor.color5
import com.brirelor.color6
import com.brirelor.color7
import com.brirelor.activities.base.BaseActivity
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.ReathlesationValidateFormListAdapter
import com.brirelor.controls.ApiListener
import com.brirelor.controls.BaseTask
import com.brirelor.controls.db.crm.reathvalidation.ReathletisationDatabase
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity
import com.brirelor.controls.ws.crm.client.GetTicketTask
import com.brirelor.dialogs.LoadingDialog
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.utils.ConfigsDataHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.views.HeaderViewClient

class RathlValiderFragment : BaseFragment(), View.OnClickListener, ApiListener<Any> {

    private var mTATranslations: TranslationsDataHelper? = null
    private var mHeaderAthlValidator: HeaderViewClient? = null
    private var mRvAthlValidator: RecyclerView? = null
    /**
     * All three adapters are built when the fragment is constructed, before any view exists, and
     * share the same click callback, so a form opens the same way from any list.
     */
    private val mAthlValidatorAdapter = ReathlesationValidateFormListAdapter() {
        openForm(it)
    }
    private var mHeaderOpenRequest: HeaderViewClient? = null
    private var mRvOpenRequest: RecyclerView? = null
    private val mOpenRequestAdapter = ReathlesationValidateFormListAdapter() {
        openForm(it)
    }
    private var mHeaderClosedRequest: HeaderViewClient? = null
    private var mRvClosedRequest: RecyclerView? = null
    private val mClosedRequestAdapter = ReathlesationValidateFormListAdapter() {
        openForm(it)
    }
    /**
     * Created only in initComponents, and the connection callbacks dereference it with !!, so a
     * callback arriving before initComponents would throw.
     */
    private var mDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each shared color global is parsed from a config value prefixed with "#". For example, a
        // stored "FF0000" becomes "#FF0000". Color.parseColor throws IllegalArgumentException if
        // the resulting string is not a valid color.
        color1 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_text"))
        color2 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_bg"))
        color3 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_nav"))
        color4 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_text_home"))
        color5 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_bg_home"))
        color6 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_active"))
        color7 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_nav_text"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No views are looked up here; initComponents reads them through view!!, so it must run
        // after this has returned the inflated layout.
        return inflater.inflate(R.layout.fragment_rathl_valider_layout, container, false)
    }

    private fun openForm(form: DGReathlGetResponseListValidatorEntity){
        val fragment = ResponseCardFragment()
        val bundle = Bundle()
        // putSerializable requires the entity to be Serializable; the form travels under this
        // fixed key string.
        bundle.putSerializable("DGReathlGetResponseListValidatorEntity", form)
        fragment.arguments = bundle
        // Re-querying on close makes all three lists reflect the database state after the card has
        // been shown.
        fragment.setmOnDestroyViewListener(object : BaseFragment.OnDestroyViewListener {
            override fun onClose() {
                loadData()
            }
        })
        // If the fragment is detached, activity is null and nothing opens. The cast throws
        // ClassCastException unless the host is a CRMMainActivity.
        activity?.let {
            (it as CRMMainActivity).hideCRMAction()
            it.addFragment(
                fragment,
                R.id.frame_main,
                R.anim.trans_right_to_left_in,
                R.anim.trans_right_to_left_out,
                R.anim.trans_left_to_right_in,
                R.anim.trans_left_to_right_out
            )
        }
    }

    /**
     * Every lookup and adapter assignment here must come before loadData, which fills adapters
     * that are already attached.
     */
    override fun initComponents() {
        mTATranslations = TranslationsDataHelper.getInstance(activity)

        mHeaderAthlValidator =
            view!!.findViewById(R.id.mHeaderAthlValidator)
        mHeaderAthlValidator!!.setText(
            mTATranslations!!.getTranslation("athl_validor0", "athl_validor0").value
        )
        mRvAthlValidator = view!!.findViewById(R.id.mRvAthlValidator)
        mRvAthlValidator!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRvAthlValidator!!.adapter = mAthlValidatorAdapter

        mHeaderOpenRequest =
            view!!.findViewById(R.id.mHeaderOpenRequest)
        mHeaderOpenRequest!!.setText(
            mTATranslations!!.getTranslation("rat_open_request", "rat_open_request").value
        )
        mRvOpenRequest = view!!.findViewById(R.id.mRvOpenRequest)
        mRvOpenRequest!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRvOpenRequest!!.adapter = mOpenRequestAdapter

        mHeaderClosedRequest =
            view!!.findViewById(R.id.mHeaderClosedRequest)
        mHeaderClosedRequest!!.setText(
            mTATranslations!!.getTranslation("rat_closed_request", "rat_closed_request").value
        )
        mRvClosedRequest = view!!.findViewById(R.id.mRvClosedRequest)
        mRvClosedRequest!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRvClosedRequest!!.adapter = mClosedRequestAdapter

        mDialog = LoadingDialog(activity)
        mDialog!!.setCancelable(false)

        // Called last so the three adapters are already set on their RecyclerViews when their
        // lists are filled.
        loadData()

    }

    /**
     * The DAO result is used directly as a list, so each query has finished before its adapter is
     * assigned. When context is null, no list is updated.
     */
    override fun loadData() {
        super.loadData()
        // Each list shows the stored forms with the given status values
        context?.let {
            mAthlValidatorAdapter.formList = (
                ReathletisationDatabase.getInstance(it)
                    .responseListValidatorDao()
                    .getListValidator(arrayOf(1)).toMutableList()
            )

            mOpenRequestAdapter.formList = (
                ReathletisationDatabase.getInstance(it)
                    .responseListValidatorDao()
                    .getListValidator(arrayOf(2)).toMutableList()
            )

            // Both status 3 and status 4 land in the closed list, so a form with either value
            // appears here.
            mClosedRequestAdapter.formList = (
                ReathletisationDatabase.getInstance(it)
                    .responseListValidatorDao()
                    .getListValidator(arrayOf(3, 4)).toMutableList()
            )
        }
    }

    /**
     * Header clicks are handled by the anonymous listeners set in addListener, not by this method.
     */
    override fun onClick(v: View) {

    }

    override fun onConnectionOpen(task: BaseTask<*>) {

    }

    override fun onConnectionSuccess(task: BaseTask<*>, data: Any) {
        // Checking isShowing first means a success that arrives while the dialog is hidden does
        // nothing.
        if(mDialog!!.isShowing)
            mDialog!!.dismiss()
    }

    override fun onConnectionError(task: BaseTask<*>, exception: Exception) {
        if(mDialog!!.isShowing)
            mDialog!!.dismiss()

        // Only a GetTicketTask failure is reported to the user; for other tasks the dialog is just
        // dismissed. The cast requires the host activity to be a BaseActivity.
        if(task is GetTicketTask){
            (activity as BaseActivity).showNetworkError()
        }
    }

    /**
     * Each header and list field is dereferenced with !!, so this must run after initComponents.
     * Each header toggles only the RecyclerView it was bound next to.
     */
    override fun addListener() {
        mHeaderAthlValidator!!.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                mHeaderAthlValidator!!.toggleShow(mRvAthlValidator!!)
            }
        })
        mHeaderOpenRequest!!.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                mHeaderOpenRequest!!.toggleShow(mRvOpenRequest!!)
            }
        })
        mHeaderClosedRequest!!.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                mHeaderClosedRequest!!.toggleShow(mRvClosedRequest!!)
            }
        })
    }

}
