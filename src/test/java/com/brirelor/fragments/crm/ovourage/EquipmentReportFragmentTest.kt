/*
 * Shows EquipmentReportFragment in a Robolectric FragmentActivity. It checks which equipment rows
 * the fragment lists for an Ovourage, and that its content survives an activity recreation.
 * Equipment is first written through CRMOuvrageATAdapter.getInstance, and a color_nav entry is
 * saved through ConfigsDataHelper before any fragment is added. The main looper is then idled so
 * the fragment's posted work runs before the views are read.
 */
package com.brirelor.fragments.crm.ovourage

import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.brirelor.R
import com.brirelor.controls.db.crm.ovourage.equipmentReport.CRMOuvrageATAdapter
import com.brirelor.fragments.crm.ovourage.equipmentReport.ATDetailFragment
import com.brirelor.fragments.crm.ovourage.ouvragePager.EquipmentReportFragment
import com.brirelor.objects.IPair
import com.brirelor.objects.crm.Ovourage
import com.brirelor.objects.crm.ovourage.EquipmentAT
import com.brirelor.utils.ConfigsDataHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EquipmentReportFragmentTest {
    /**
     * Each call builds a fresh activity, so the two shows in one test each get their own fragment.
     * commitNow attaches the fragment at once, and the idle then runs what it posted to the main
     * looper.
     */
    private fun show(ouvrage: Ovourage): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ConfigsDataHelper.getInstance(activity).saveAll(arrayListOf(IPair("color_nav", "1A2B3C")))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, EquipmentReportFragment.newInstance(ouvrage)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<View>(android.R.id.content)
    }

    @Test
    fun listsTheOuvragesEquipmentsOrSaysThereAreNone() {
        val context = Robolectric.buildActivity(FragmentActivity::class.java).get()
        // Two equipments belong to ouvrage 501 and one to 502. The list for 501 must hold exactly
        // the two rows of 501, each shown as reference, " - ", name.
        CRMOuvrageATAdapter.getInstance(context).add(listOf(EquipmentAT(501, "AT-01", "Pompe"), EquipmentAT(501, "AT-02", "Vanne"),
            EquipmentAT(502, "AT-03", "Grue")))

        val list = show(Ovourage(501, "Pont du canal")).findViewById<RecyclerView>(R.id.mEquipRecyclerView)
        // A RecyclerView creates its row views only during layout, so the list is measured and
        // laid out at 1000 by 1000 before its children are read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("AT-01 - Pompe", "AT-02 - Vanne"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        // Ouvrage 503 has no equipment, so the empty message shows instead of rows.
        val none = show(Ovourage(503, "Passerelle")).findViewById<TextView>(R.id.mTvCrmNoAt)
        assertEquals(View.VISIBLE, none.visibility)
        assertEquals("crm_no_at", none.text.toString())
    }

    @Test
    fun aTurnedScreenShowsTheSameOuvrageAndEquipment() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ConfigsDataHelper.getInstance(controller.get()).saveAll(arrayListOf(IPair("color_nav", "1A2B3C")))
        CRMOuvrageATAdapter.getInstance(controller.get()).add(listOf(EquipmentAT(501, "AT-01", "Pompe")))
        val ouvrage = Ovourage(501, "Pont du canal")
        // Both fragments go in one transaction. The detail is tagged "at" so it can be found again
        // after the recreation.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, EquipmentReportFragment.newInstance(ouvrage))
            .add(android.R.id.content, ATDetailFragment.newInstance("AT-01", ouvrage), "at").commitNow()

        // recreate rebuilds the activity the way a turned screen does. The fragments come back
        // through the fragment manager; the test does not add them again.
        val turned = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, turned.findViewById<RecyclerView>(R.id.mEquipRecyclerView).adapter!!.itemCount)
        // The restored detail's view is a TextView holding the ouvrage name and the equipment row
        // on two lines.
        assertEquals("Pont du canal\nAT-01 - Pompe", (turned.supportFragmentManager.findFragmentByTag("at")!!.view as TextView).text.toString())
    }
}
