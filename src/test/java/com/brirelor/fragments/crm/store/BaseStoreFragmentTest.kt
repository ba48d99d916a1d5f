/*
 * Checks with Robolectric which header actions BaseStoreFragment shows for a store. A minimal
 * subclass supplies the store and a flat layout holding the views that are looked up, header()
 * attaches it to a fresh activity and returns the content view, and the test reads the visibility
 * of four of those views for a store with data and one without.
 */
package com.brirelor.fragments.crm.store

import android.os.Bundle
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.brirelor.controls.db.crm.store.DocumentListTableAdapter
import com.brirelor.objects.crm.Doc
import com.brirelor.objects.crm.store.Store
import com.sikiwis.Resilience.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseStoreFragmentTest {
    /** A store screen as its subclasses make one: the store set, a header with the looked-up views. */
    class StoreFragment : BaseStoreFragment() {
        /**
         * Sets mData before header() adds the fragment, so the store is in place when the
         * fragment's lifecycle runs; apply hands back the fragment for chaining.
         */
        fun show(store: Store) = apply { mData = store }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(context).apply {
                // Every id becomes a plain ImageView in one LinearLayout; imageView is among them
                // but its visibility is never asserted.
                for (id in intArrayOf(R.id.btnDoc, R.id.imageView, R.id.imvIcon, R.id.btnHoraire, R.id.btnTel)) {
                    addView(ImageView(context).also { it.id = id })
                }
            }

        /**
         * Overridden with nothing, so the test attaches no listeners.
         */
        override fun addListener() {}
    }

    private fun header(store: Store): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists before the looper is idled
        // and the content view is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, StoreFragment().show(store)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(android.R.id.content)
    }

    @Test
    fun showsTheActionsThatTheStoreHasDataFor() {
        // The Doc for store 7 is added inside also, before header() creates the fragment, so it is
        // already in the adapter when the view is built.
        val withDocs = header(Store(7, null, null, "8h - 18h", "0102030405").also {
            DocumentListTableAdapter.getInstance(Robolectric.buildActivity(FragmentActivity::class.java).get())
                .add(listOf(Doc(7, "Plan du magasin", "https://example.org/plan.pdf")))
        })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.btnDoc, R.id.imvIcon, R.id.btnHoraire, R.id.btnTel).map { withDocs.findViewById<View>(it).visibility })

        val bare = header(Store(8, null, null, null, null))
        // Store 8 has no Doc added and null strings: btnDoc turns INVISIBLE rather than GONE,
        // while imvIcon is GONE for both stores.
        assertEquals(listOf(View.INVISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.btnDoc, R.id.imvIcon, R.id.btnHoraire, R.id.btnTel).map { bare.findViewById<View>(it).visibility })
    }
}
