/*
 * Stores two navigation colours and three legends, opens the how-to legend dialog for 4 and 2, and
 * checks that the dialog shows the given text and only the two legends stored with 4 and 2.
 */
package com.brirelor.dialogs

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.brirelor.R
import com.brirelor.controls.db.main.HowToTableAdapter
import com.brirelor.objects.IPair
import com.brirelor.objects.howto.HowToLegend
import com.brirelor.utils.ConfigsDataHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HowToQuestionResponseLegendDialogTest {
    @Test
    fun showsTheResponseAndItsLegends() {
        val context = RuntimeEnvironment.getApplication()
        ConfigsDataHelper.getInstance(context).saveAll(arrayListOf(IPair("color_nav", "1A2B3C"), IPair("color_nav_text", "FFFFFF")))
        HowToTableAdapter(context).add(listOf(HowToLegend(4, 2, "Rouge : à refaire"), HowToLegend(4, 2, "Vert : conforme"),
            HowToLegend(4, 3, "Autre réponse")))

        val dialog = HowToQuestionResponseLegendDialog(context, "Serrage des boulons", 4, 2)
        dialog.show()
        // Idles so the work the dialog posts when shown runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Serrage des boulons", dialog.findViewById<TextView>(R.id.mTvHowToResponseText).text.toString())
        val legends = dialog.findViewById<RecyclerView>(R.id.mRecyclerViewResponseLegends)
        // A RecyclerView creates its child rows only on layout, so it is measured and laid out by
        // hand before the children are read.
        legends.measure(0, 0)
        legends.layout(0, 0, 1000, 1000)
        // The third legend, stored with 3 instead of 2, is left out.
        assertEquals(listOf("Rouge : à refaire", "Vert : conforme"),
            (0 until legends.childCount).map { (legends.getChildAt(it) as TextView).text.toString() })
    }
}
