/*
 * Backs one row of a report list: mReport holds the report, displayRed picks the red-dot drawable,
 * and showText builds the number label.
 */
package com.brirelor.viewmodels.crm.atelier

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.brirelor.R
import com.brirelor.base.BaseViewModel
import com.brirelor.objects.crm.atelier.AtelierReport

class ReportHolderViewModel(app: Application) : BaseViewModel(app) {

    val mReport by lazy { MutableLiveData<AtelierReport>() }

    /**
     * A report not yet opened gets a red dot after its number.
     */
    fun displayRed(report: AtelierReport?): Drawable? {
        // A null report, or isNew that is false, gives null, so no dot is drawn.
        return if (report?.isNew == true) ContextCompat.getDrawable(app, R.drawable.shap_circle_red) else null
    }

    fun showText(rapportNumber: Int): String {
        // The translated label is followed by one space and then the number, so report 12 ends the
        // text with " 12".
        return translate("rapport_number", "Rapport N°") + " " + rapportNumber
    }
}
