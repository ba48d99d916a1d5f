/*
 * Holds one validator response in LiveData, turns it into translated "name - date" captions, and
 * submits a decision on it. Submitting posts the decision, refetches the validator list for the
 * stored CRM user and replaces the local table, toggling loading around the work.
 */
package com.brirelor.viewmodels.crm.reathvalideur

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.CRMApi
import com.brirelor.controls.db.crm.reathvalidation.ReathletisationDatabase
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity
import com.brirelor.utils.Configs
import com.brirelor.utils.SharedPreferenceHelper
import com.brirelor.utils.TranslationsDataHelper

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResponseCardViewModel(app: Application) : BaseViewModel(app) {
    val response by lazy { MutableLiveData<DGReathlGetResponseListValidatorEntity>() }
    val service by lazy { CRMApi(app, "https://crm-service.example/services/DigitalizrServiceV1.asmx") }


    /**
     * Fills the translated template, which defaults to "[NAME] - [DATE]"; with no response the
     * name is empty and the date is epoch zero.
     */
    fun requestByTheString(): String {
        return TranslationsDataHelper.getInstance(app)
            .getTranslation("request_by_the", "[NAME] - [DATE]").value
            .replace(
                "[NAME]",
                response.value?.requestDemandeu ?: ""
            )
            .replace(
                "[DATE]",
                Configs.DATE_FORMATTER8.format(Date(response.value?.requestDateCreation ?: 0))
            )
    }

    /**
     * Uses the same translation key as the request caption, but fills in the validator and
     * validation date.
     */
    fun validateByTheString(): String {
        return TranslationsDataHelper.getInstance(app)
            .getTranslation("request_by_the", "[NAME] - [DATE]").value
            .replace("[NAME]", response.value?.requestValidator ?: "")
            .replace(
                "[DATE]",
                Configs.DATE_FORMATTER8.format(Date(response.value?.requestDateValidation ?: 0))
            )
    }

    /**
     * Output matches validateByTheString, as both read the validator name and validation date.
     */
    fun rejectByTheString(): String {
        return TranslationsDataHelper.getInstance(app)
            .getTranslation("request_by_the", "[NAME] - [DATE]").value
            .replace("[NAME]", response.value?.requestValidator ?: "")
            .replace(
                "[DATE]",
                Configs.DATE_FORMATTER8.format(Date(response.value?.requestDateValidation ?: 0))
            )
    }

    /**
     * False when response is null, since a null status equals neither 2 nor 3.
     */
    fun viewForStatus2And3() : Boolean = (response.value?.requestStatut==2) || (response.value?.requestStatut==3)



    fun dgReathValidateRequest(comment : String, status : String, onFinish : () -> Unit){
            launch {
                loading?.value = true
                // Network and database calls run on the Default dispatcher; loading is set before
                // and cleared after, back on the launching context.
                withContext(Dispatchers.Default) {
                    // first parameter keeps its default value
                    service.reathValidateRequest(requestId = response.value?.requestId.toString(), comment = comment, status = status)
                    val list = service.reathlGetResponseListvalidator(
                        SharedPreferenceHelper.getInstance(app).crmUserId)
                    // Clearing before inserting makes the table mirror the fresh list; a null
                    // fetch leaves it empty.
                    ReathletisationDatabase.getInstance(app).responseListValidatorDao().clear()
                    ReathletisationDatabase.getInstance(app)
                        .responseListValidatorDao().insert(list ?: arrayListOf())
                }
                loading?.value = false
                // onFinish runs only after the table is rewritten, so callers reading it see the
                // new list.
                onFinish()
            }
        }
    }
