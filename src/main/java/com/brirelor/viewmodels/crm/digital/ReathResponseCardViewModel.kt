/*
 * Builds the display lines for a response card. Each takes a translated template, whose default is
 * "[NAME] - [DATE]". It fills [NAME] with the person and [DATE] with the matching timestamp
 * formatted by DATE_FORMATTER3.
 */
package com.brirelor.viewmodels.crm.digital

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity
import com.brirelor.utils.Configs
import com.brirelor.utils.TranslationsDataHelper
import java.util.Date

class ReathResponseCardViewModel(app: Application) : BaseViewModel(app) {
    val response by lazy { MutableLiveData<DGReathlGetResponseListManagerEntity>() }

    /**
     * A missing name becomes an empty string. A missing date becomes Date(0), the epoch, which is
     * still formatted rather than left out.
     */
    fun requestByTheString() = TranslationsDataHelper.getInstance(app).getTranslation("request_by_the", "[NAME] - [DATE]").value
        .replace("[NAME]", response.value?.requestDemandeu ?: "")
        .replace("[DATE]", Configs.DATE_FORMATTER3.format(Date(response.value?.requestDateCreation ?: 0)))

    fun validateByTheString() = TranslationsDataHelper.getInstance(app).getTranslation("request_by_the", "[NAME] - [DATE]").value
        .replace("[NAME]", response.value?.requestValidator ?: "")
        .replace("[DATE]", Configs.DATE_FORMATTER3.format(Date(response.value?.requestDateValidation ?: 0)))

    /**
     * Uses the "close_by" template with the closing person and closing timestamp.
     */
    fun closeByTheString() = TranslationsDataHelper.getInstance(app).getTranslation("close_by", "[NAME] - [DATE]").value
        .replace("[NAME]", response.value?.requestCloturator ?: "")
        .replace("[DATE]", Configs.DATE_FORMATTER3.format(Date(response.value?.requestDateCloture ?: 0)))

}
