/*
 * Groups the companies in mCompannies by their realisator value into BTRealisator entries and
 * publishes the groups through mCompanniesFound. mCompannies must be filled before filterList is
 * called, and the grouping runs on Dispatchers.Default before the result is assigned back inside
 * the launched coroutine.
 */
package com.brirelor.viewmodels.crm.companyIntervention.childs

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.database.CompanyInterventionDatabase
import com.brirelor.controls.db.crm.companyIntervention.entities.BTRealisator
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterChefViewModel(app: Application) : BaseViewModel(app) {

    //database instance
    val mDatabase = CompanyInterventionDatabase.getInstance(app)

    //all companies
    var mCompannies: List<CompanyBT>? = ArrayList()

    /**
     * The lazy initializer seeds an empty list, so the first value observers read is empty rather
     * than null.
     */
    val mCompanniesFound: MutableLiveData<MutableList<BTRealisator>> by lazy {
        val temp = MutableLiveData<MutableList<BTRealisator>>()
        temp.value = ArrayList<BTRealisator>()
        temp
    }

    //filtered list for companies
    fun filterList() {
        launch {
            // The grouping is done here so that rescanning the list does not run on the launching
            // dispatcher.
            val data: MutableList<BTRealisator>? = withContext(Dispatchers.Default) {
                val data: MutableList<BTRealisator> = ArrayList()
                //filter list by creator
                mCompannies
                        ?.distinctBy { ent -> ent.realisator }
                        ?.forEach { ent ->

                            var temp = BTRealisator()
                            // Example: realisators A, B, A give two entries, A holding two
                            // companies and B holding one, in order of first appearance.
                            temp.name = ent.realisator
                            // Each group rescans the whole list, so the work grows with the number
                            // of companies times the number of distinct realisators.
                            temp.companyBTList = mCompannies
                                    ?.filter { ent2 ->
                                        ent2.realisator == ent.realisator
                                    }
                                    ?.toMutableList()
                                    ?: mutableListOf()

                            data.add(temp)

                        }
                data
            }

            //update view
            mCompanniesFound.value = data
        }
    }


}
