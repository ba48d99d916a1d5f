/*
 * Filters an in-memory list of CompanyBT records by a keyword and groups the matches into current,
 * next and closed WrapCompanyBT buckets, published through mCompanniesFound. search does the
 * filtering and grouping on Dispatchers.Default inside the coroutine started by launch, then
 * assigns the result back on launch's own context. mCompannies has to be filled before search is
 * called, or the result is empty.
 */
package com.brirelor.viewmodels.crm.companyIntervention.childs

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterListViewModel(app: Application): BaseViewModel(app) {
    val mDatabase = CompanyInterventionDatabase.getInstance(app)
    /**
     * Source list for search; a null value is treated as an empty list.
     */
    var mCompannies: List<CompanyBT>? = mutableListOf()
    /**
     * Starts as an empty list, so observers see a value before the first search.
     */
    val mCompanniesFound : MutableLiveData<MutableList<WrapCompanyBT>> by lazy {
        MutableLiveData<MutableList<WrapCompanyBT>>().also { t ->
            t.value = mutableListOf()
        }
    }
    /**
     * Initialised to an empty string; search takes its keyword as a parameter and does not read
     * this field.
     */
    val mKeyWord : MutableLiveData<String> by lazy { MutableLiveData<String>().also { t ->
        t.value = ""
    } }

    fun search(keyWord: String){
        launch {
            val ret = withContext(Dispatchers.Default) {
                val companies = mutableListOf<WrapCompanyBT>()
                val listComp: List<CompanyBT>
                // An empty keyword keeps every company unfiltered.
                if (keyWord.isEmpty()){
                    listComp = mCompannies ?: mutableListOf()
                } else {
                    // Case-insensitive substring match on "nom,ref,ladress", with nulls as empty;
                    // because the fields are joined, a keyword can span them, e.g. nom "Dupont",
                    // ref "R12" gives "dupont,r12,..." which contains "t,r1".
                    listComp = mCompannies?.filter { t -> "${(t.nom ?: "").toLowerCase()},${(t.ref ?: "").toLowerCase()},${(t.ladress ?: "").toLowerCase()}".contains(keyWord.toLowerCase()) }?.toMutableList() ?: mutableListOf()
                }

                val current = WrapCompanyBT().also { t ->
                    t.type = WrapCompanyBT.TypeGroupCompany.CURRENT
                    t.companyBTList = mutableListOf()
                }
                val next = WrapCompanyBT().also { t ->
                    t.type = WrapCompanyBT.TypeGroupCompany.NEXT
                    t.companyBTList = mutableListOf()
                }
                val closed = WrapCompanyBT().also { t ->
                    t.type = WrapCompanyBT.TypeGroupCompany.CLOSED
                    t.companyBTList = mutableListOf()
                }
                // Start of today, used to split active interventions into current and upcoming
                val compareCal = Calendar.getInstance()
                compareCal[Calendar.HOUR_OF_DAY] = 0
                compareCal[Calendar.MINUTE] = 0
                compareCal[Calendar.SECOND] = 0
                compareCal[Calendar.MILLISECOND] = 0
                // Status 1 with beginDate at or before today's midnight goes to current, status 1
                // after it to next, any other status to closed; an item starting at 10:00 today is
                // therefore next.
                listComp.forEach {c ->
                    if (c.status == 1L && c.beginDate <= compareCal.timeInMillis) {
                        current.companyBTList?.add(c)
                    } else if (c.status == 1L && c.beginDate > compareCal.timeInMillis) {
                        next.companyBTList?.add(c)
                    } else {
                        closed.companyBTList?.add(c)
                    }
                }
                // Only non-empty groups are added, always in the order current, next, closed.
                if (!current.companyBTList.isNullOrEmpty()) companies.add(current)
                if (!next.companyBTList.isNullOrEmpty()) companies.add(next)
                if (!closed.companyBTList.isNullOrEmpty()) companies.add(closed)

                companies
            }

            // Replacing the whole list, rather than mutating it, is what notifies observers.
            mCompanniesFound.value = ret
        }
    }
}
