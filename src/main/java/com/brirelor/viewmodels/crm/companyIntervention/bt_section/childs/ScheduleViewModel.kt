/*
 * Builds a schedule list for one CompanyBT and publishes it through LiveData. Callers set
 * mCompanyBT and mActions first, then call generateList. That method builds the wrappers off the
 * main thread and then assigns the list to mListWrapActions.
 */
package com.brirelor.viewmodels.crm.companyIntervention.bt_section.childs

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapActionsSchedule

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleViewModel(app:Application) : BaseViewModel(app) {

    val mDatabase = CompanyInterventionDatabase.getInstance(app)
    val mCompanyBT:MutableLiveData<CompanyBT> by lazy { MutableLiveData<CompanyBT>().also { it.value = null } }
    var mActions:List<CompanyInterventionAction>? = arrayListOf()
    val mListWrapActions:MutableLiveData<List<WrapActionsSchedule>> by lazy { MutableLiveData<List<WrapActionsSchedule>>().also { it.value = ArrayList() } }

    /**
     * The result has one entry with no action, followed by one entry per action. For example,
     * three actions give four entries, and a null mActions gives only the first entry.
     */
    fun generateList(){

        launch {
            // The list is built on Dispatchers.Default. The finished list is assigned to the
            // LiveData after withContext returns, back in the context launch runs on.
            mListWrapActions.value = withContext(Dispatchers.Default){

                val list = mutableListOf<WrapActionsSchedule>()

                // This first entry has no action and carries only the CompanyBT's begin and end
                // dates.
                WrapActionsSchedule().apply {
                    // If there is no CompanyBT or no date, the fallback is 0L, which makes the
                    // Calendar the epoch instant (1970-01-01 UTC).
                    beginCalendar = Calendar.getInstance().apply { timeInMillis = mCompanyBT.value?.beginDate ?: 0L }
                    endCalendar = Calendar.getInstance().apply { timeInMillis = mCompanyBT.value?.endDate ?: 0L }
                }.also {
                    list.add(it)
                }

                mActions?.forEach{
                    WrapActionsSchedule().apply {
                        action = it
                        // Every action entry gets the same CompanyBT begin and end dates, not
                        // dates of its own.
                        beginCalendar = Calendar.getInstance().apply { timeInMillis = mCompanyBT.value?.beginDate ?: 0L }
                        endCalendar = Calendar.getInstance().apply { timeInMillis = mCompanyBT.value?.endDate ?: 0L }
                    }.also {
                        list.add(it)
                    }
                }

                list
            }
        }

    }

}
