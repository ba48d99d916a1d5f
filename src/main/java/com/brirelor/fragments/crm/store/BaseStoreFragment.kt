/*
 * Shared base for store detail screens: a subclass sets mData, and initComponents then binds that
 * store to whatever views the layout holds. If mData is null, nothing is bound. The base looks up
 * the store's documents by id, loads the photo and icon with Picasso, and wires the document,
 * schedule and phone buttons, hiding each one that has nothing to show. Each view is looked up by
 * id and skipped when absent, so layouts that lack some of these views still work.
 */
package com.brirelor.fragments.crm.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.brirelor.activities.base.BaseActivity
import com.brirelor.application.IApplication
import com.brirelor.controls.db.crm.store.DocumentListTableAdapter
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.objects.crm.Doc
import com.brirelor.objects.crm.store.Store
import com.sikiwis.Resilience.R
import com.squareup.picasso.Picasso

abstract class BaseStoreFragment : BaseFragment() {

    /**
     * Subclasses must assign this before initComponents runs; while it is null, no view is bound.
     */
    protected var mData: Store? = null
    protected var mDocs: ArrayList<Doc> = ArrayList()

    override fun initComponents() {


        if (mData != null) {
            // Replaces the list on every initComponents call with the documents stored under this
            // store's id.
            mDocs = DocumentListTableAdapter.getInstance(IApplication.mInstance as Context).get(mData!!.id)
            val buttonDoc: ImageView? = view!!.findViewById(R.id.btnDoc)
            buttonDoc?.let {
                it.setOnClickListener(DocButtonClickListener(this))
                // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the
                // schedule and phone buttons.
                if (mDocs.isEmpty()) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.VISIBLE
                }
            }

            val imageView: ImageView? = view!!.findViewById(R.id.imageView)
            imageView?.let {
                // An empty photo leaves the image view showing whatever the layout gives it.
                if (!TextUtils.isEmpty(mData!!.photo)) {

                    Picasso.with(context).load(mData!!.photo).into(imageView)
                }
            }

            val imvIcon: ImageView? = view!!.findViewById(R.id.imvIcon)
            imvIcon?.let {
                if (!TextUtils.isEmpty(mData!!.icon)) {
                    imvIcon.visibility = View.VISIBLE
                    Picasso.with(activity).load(mData!!.icon).into(imvIcon)
                } else {
                    imvIcon.visibility = View.GONE
                }

                // The back listener is set even when the icon is GONE.
                imvIcon.setOnClickListener {
                    activity!!.onBackPressed()
                }
            }

            //horaire click listener
            val buttonHoraire: View? = view?.findViewById(R.id.btnHoraire)

            buttonHoraire?.let {
                buttonHoraire.setOnClickListener {
                    (activity as BaseActivity).showAlert(mData!!.horaire)
                }

                // The button stays hidden when horaire is empty, so the alert above is only
                // reachable with text to show.
                if (TextUtils.isEmpty(mData!!.horaire)) {
                    buttonHoraire.visibility = View.GONE
                } else {
                    buttonHoraire.visibility = View.VISIBLE
                }
            }

            //tel click listener
            val buttonTel: View? = view?.findViewById(R.id.btnTel)

            buttonTel?.let {
                buttonTel.setOnClickListener {
                    // For example, tel "0123" gives "tel:0123"; ACTION_DIAL opens the dialer with
                    // the number filled in and does not place the call.
                    val uri = Uri.parse("tel:" + mData!!.tel)
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    // Any exception, such as having no app to handle the dial intent, is
                    // swallowed, so the tap simply does nothing.
                    try {
                        context!!.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }

                if (TextUtils.isEmpty(mData!!.tel)) {
                    buttonTel.visibility = View.GONE
                } else {
                    buttonTel.visibility = View.VISIBLE
                }
            }

        }
    }


}
