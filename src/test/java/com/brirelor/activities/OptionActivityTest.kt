/*
 * Seeds the configs store, builds OptionActivity through its full Robolectric lifecycle, then
 * checks that the condition title and content shown come from those configs and that the OK button
 * sets RESULT_OK. The assertions run straight after setup(), so the configs have to be saved
 * before the activity is built.
 */
package com.brirelor.activities

import android.app.Activity
import android.widget.TextView
import com.brirelor.R
import com.brirelor.objects.IPair
import com.brirelor.utils.ConfigsDataHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OptionActivityTest {

    @Test
    fun theConditionScreenShowsTheConfigsHtmlAndOkReturnsResultOk() {
        ConfigsDataHelper.getInstance(RuntimeEnvironment.getApplication()).saveAll(arrayListOf(
            IPair("color_nav", "1E88E5"), IPair("color_nav_text", "FFFFFF"),
            IPair("PlaceConditionTitle", "Conditions"), IPair("PlaceConditionContent", "<p>Pour les <b>collaborateurs</b></p>")))
        val option = Robolectric.buildActivity(OptionActivity::class.java).setup().get()

        assertEquals("Conditions", option.findViewById<TextView>(R.id.mTvConditionTitle).text.toString())
        // The content config is HTML, so the view shows it with the tags removed. trim() drops the
        // line breaks that rendering the <p> element leaves around the text.
        assertEquals("Pour les collaborateurs", option.findViewById<TextView>(R.id.mTvConditionContent).text.toString().trim())
        option.findViewById<TextView>(R.id.mBtnConditionOk).performClick()
        // shadowOf exposes the result code the activity set, which the test can't read through the
        // activity itself.
        assertEquals(Activity.RESULT_OK, shadowOf(option).resultCode)
    }
}
