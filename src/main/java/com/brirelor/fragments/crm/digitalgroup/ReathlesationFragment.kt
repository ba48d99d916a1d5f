/*
 * Shows three lists of form entries read from a local Room database, each under a translated
 * header whose click toggles its own list, and opens a detail card fragment when an entry is
 * picked. initComponents binds the views, adapters' RecyclerViews and the loading dialog, which
 * loadData, addListener and the connection callbacks later dereference with !!, so it has to run
 * before them. loadData fills each adapter from one DAO query. The card's destroy-view listener
 * calls loadData again, so the lists are re-read when the card closes.
 */
package com.brirelor.fragments.crm.digitalgroup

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
import com.brirelor.adapters.crm.ReathlesationFormListAdapter
import com.brirelor.controls.ApiListener
import com.brirelor.controls.BaseTask
import com.brirelor.controls.db.crm.digital.room.ReathletisationDGDatabase
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity
import com.brirelor.controls.ws.crm.client.GetTicketTask
import com.brirelor.dialogs.LoadingDialog
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.objects.crm.DigitalGroup
import com.brirelor.utils.ConfigsDataHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.views.HeaderViewClient

class ReathlesationFragment : BaseFragment(), View.OnClickListener, ApiListener<Any> {

    private var mHeaderWaitValidation: HeaderViewClient? = null
    private var mHeaderOpenRequest: HeaderViewClient? = null
    private var mHeaderClosedRequest: HeaderViewClient? = null

    private var mRvWaitValidation: RecyclerView? = null
    /**
     * All three adapters share openForm as their item-click callback, so an entry from any list
     * opens the same card fragment. They exist before any view is created, and loadData later
     * replaces their lists.
     */
    private val mWaitValidationAdapter = ReathlesationFormListAdapter {
        openForm(it)
    }

    private var mRvOpenRequest: RecyclerView? = null
    private val mOpenRequestAdapter = ReathlesationFormListAdapter {
        openForm(it)
    }

    private var mRvClosedRequest: RecyclerView? = null
    private val mClosedRequestAdapter = ReathlesationFormListAdapter {
        openForm(it)
    }

    private lateinit var mData: DigitalGroup
    private var mDialog: LoadingDialog? = null

    private var mTATranslations: TranslationsDataHelper? = null

    companion object {
        /**
         * newInstance is the only shown place that sets the lateinit mData; reading mData on an
         * instance built any other way throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun newInstance(data: DigitalGroup): ReathlesationFragment {
            val f = ReathlesationFragment()
            f.mData = data
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The config values are parsed after "#" is prepended, so they are expected without it;
        // for example "1A2B3C" becomes "#1A2B3C". Color.parseColor throws IllegalArgumentException
        // on a string it cannot parse. These write shared top-level colors, so any code reading
        // color1 to color7 sees the values loaded here.
        color1 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_text"))
        color2 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_bg"))
        color3 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_nav"))
        color4 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_text_home"))
        color5 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_bg_home"))
        color6 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_active"))
        color7 = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_nav_text"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reathlesation_layout, container, false)
    }

    private fun openForm(dgReathlGetResponseListManagerEntity: DGReathlGetResponseListManagerEntity) {
        val reathResponseFragment: ReathResponseCardFragment = ReathResponseCardFragment()
        val extras: Bundle = Bundle()

        // The entity is passed to the card as a Serializable argument under this key.
        extras.putSerializable("reath_response_manager_entity", dgReathlGetResponseListManagerEntity)

        reathResponseFragment.arguments = extras

        // Reloading when the card's view is destroyed makes the three lists reflect the database
        // as it stands after the card closes.
        reathResponseFragment.setmOnDestroyViewListener(object : OnDestroyViewListener{
            override fun onClose() {
                loadData()
            }
        })
        // The cast requires the host to be CRMMainActivity, otherwise it throws
        // ClassCastException. The CRM action is hidden before the card is added into frame_main
        // with its four transition animations.
        activity?.let {
            (it as CRMMainActivity).hideCRMAction()
            it.addFragment(reathResponseFragment, R.id.frame_main, R.anim.trans_right_to_left_in, R.anim.trans_right_to_left_out, R.anim.trans_left_to_right_in, R.anim.trans_left_to_right_out)
        }
    }

    override fun onClick(v: View) {
    }

    override fun initComponents() {
        mTATranslations = TranslationsDataHelper.getInstance(activity)


        // view!! requires onCreateView to have already returned a view. Each translation lookup
        // passes the key as its own second argument too.
        mHeaderWaitValidation = view!!.findViewById(R.id.mHeaderWaitValidation)
        mHeaderWaitValidation!!.setText(mTATranslations!!.getTranslation("rat_wait_validation", "rat_wait_validation").value)

        mRvWaitValidation = view!!.findViewById(R.id.mRvWaitValidation)
        mRvWaitValidation!!.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        mRvWaitValidation!!.setAdapter(mWaitValidationAdapter)

        mHeaderOpenRequest = view!!.findViewById(R.id.mHeaderOpenRequest)
        mHeaderOpenRequest!!.setText(mTATranslations!!.getTranslation("rat_open_request", "rat_open_request").value)

        mRvOpenRequest = view!!.findViewById(R.id.mRvOpenRequest)
        mRvOpenRequest!!.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        mRvOpenRequest!!.setAdapter(mOpenRequestAdapter)

        mHeaderClosedRequest = view!!.findViewById(R.id.mHeaderClosedRequest)
        mHeaderClosedRequest!!.setText(mTATranslations!!.getTranslation("rat_closed_request", "rat_closed_request").value)

        mRvClosedRequest = view!!.findViewById(R.id.mRvClosedRequest)
        mRvClosedRequest!!.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        mRvClosedRequest!!.setAdapter(mClosedRequestAdapter)

        mDialog = LoadingDialog(activity)
        mDialog!!.setCancelable(false)
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // Each adapter gets a mutable copy of one DAO query result. The first list uses value
            // 1, the second uses 2, and the third passes both 3 and 4, so entries with either
            // value share the closed list. With a null context nothing is reloaded, and a null DAO
            // throws NullPointerException at !!.
            mWaitValidationAdapter.formList = ReathletisationDGDatabase.getInstance(it).dgReathlGetResponseListManagerDao()?.getListValidator(arrayOf(1))!!.toMutableList()
            mOpenRequestAdapter.formList = ReathletisationDGDatabase.getInstance(it).dgReathlGetResponseListManagerDao()?.getListValidator(arrayOf(2))!!.toMutableList()
            mClosedRequestAdapter.formList = ReathletisationDGDatabase.getInstance(it).dgReathlGetResponseListManagerDao()?.getListValidator(arrayOf(3,4))!!.toMutableList()
        }
    }

    override fun onConnectionOpen(task: BaseTask<*>) {
    }

    /**
     * Only dismisses the loading dialog; the returned data is ignored.
     */
    override fun onConnectionSuccess(task: BaseTask<*>, data: Any) {
        if (mDialog!!.isShowing()) {
            mDialog!!.dismiss()
        }
    }

    override fun onConnectionError(task: BaseTask<*>, exception: Exception) {
        if (mDialog!!.isShowing()) {
            mDialog!!.dismiss()
        }
        // Only a failed GetTicketTask reports a network error through the host BaseActivity. Any
        // other failure just closes the dialog.
        if (task is GetTicketTask) {
            (activity as BaseActivity).showNetworkError()
        }
    }

    override fun addListener() {
        // Each header passes only its own RecyclerView to toggleShow, so a click acts on the list
        // under that header alone.
        mHeaderWaitValidation!!.setOnClickListener {
            mHeaderWaitValidation!!.toggleShow(mRvWaitValidation!!)
        }
        mHeaderOpenRequest!!.setOnClickListener {
            mHeaderOpenRequest!!.toggleShow(mRvOpenRequest!!)
        }
        mHeaderClosedRequest!!.setOnClickListener {
            mHeaderClosedRequest!!.toggleShow(mRvClosedRequest!!)
        }
    }
}
