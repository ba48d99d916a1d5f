/*
 * Exposes one history entry as LiveData and builds display text from it: a creation-to-closing
 * date range and an absence ratio.
 */
package com.brirelor.viewmodels.crm.reathvalideur

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity
import com.brirelor.utils.Configs

import java.util.Date

class ItemHistoryViewModel(app: Application) :  BaseViewModel(app) {
    val itemHistory by lazy { MutableLiveData<DGReathlGetResponseListHistoryEntity>()}

    /**
     * Both dates are force-unwrapped, so a null creation or closing date throws instead of being
     * formatted.
     */
    fun getDatetext(item: DGReathlGetResponseListHistoryEntity) =
        Configs.DATE_FORMATTER8.format(Date(item.requestDateCreation!!)) + " - " +
                Configs.DATE_FORMATTER8.format(Date(item.requestDateCloture!!))


    /**
     * For example, counts 2 and 5 give "2/5".
     */
    fun getNbAbscene(item: DGReathlGetResponseListHistoryEntity) =
        item.nbasbcence.toString() + "/" + item.nb.toString()

}
