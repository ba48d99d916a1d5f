/*
 * Runs a form that sends a request for a chosen team and a group, then refreshes two locally
 * cached lists. On first access, the teams LiveData is filled from the local team table. The
 * spinner listener writes the user's pick into selectedTeam. dgReathSaveRequest sends that
 * selection with the group id, then replaces the stored response list and the available-team list
 * with fresh server results.
 */
package com.brirelor.viewmodels.crm.digital

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.view.View
import android.widget.AdapterView
import com.brirelor.R
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.CRMApi
import com.brirelor.controls.db.crm.digital.room.ReathletisationDGDatabase
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity
import com.brirelor.objects.crm.DigitalGroup
import com.brirelor.utils.SharedPreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReathNewFormViewModel(app: Application) : BaseViewModel(app) {
    val service by lazy {
        CRMApi(
            app,
            "https://crm.example/services/DigitalizrServiceV1.asmx"
        )
    }

    /**
     * Set by the caller; its id is sent with each save request.
     */
    var group: DigitalGroup? = null

    /**
     * Filled once, when first read, from the cached team table; nothing here sets it again after a
     * save refreshes that table.
     */
    val teams: MutableLiveData<List<DGReathlGetTeamListAvailableEntity>?> by lazy {
        MutableLiveData<List<DGReathlGetTeamListAvailableEntity>?>()
            .also {
                it.value = ReathletisationDGDatabase.getInstance(app).dgReathlGetTeamListAvailableDao().getTeams()
            }
    }
    val selectedTeam by lazy { MutableLiveData<DGReathlGetTeamListAvailableEntity?>() }

    /**
     * The network and database work runs on Dispatchers.Default, and loading is set around it.
     * onFinish runs only after both tables have been replaced.
     */
    fun dgReathSaveRequest(comment: String, onFinish: () -> Unit){
        launch {
            loading?.value = true
            withContext(Dispatchers.Default){
                service.dgReathSaveRequest(comment, selectedTeam.value?.id.toString(), group?.id.toString())
                val id = SharedPreferenceHelper.getInstance(app).crmUserId
                val responses = service.reathlGetResponseListManager(id)
                // Each table is cleared before the insert, so it holds only the latest server
                // list; a null reply leaves it empty.
                ReathletisationDGDatabase.getInstance(app).dgReathlGetResponseListManagerDao().clear()
                ReathletisationDGDatabase.getInstance(app).dgReathlGetResponseListManagerDao().insert(responses ?: arrayListOf())
                val userId = SharedPreferenceHelper.getInstance(app).crmUserId
                val availableTeams = service.dgReathlGetTeamListAvailable(userId)
                ReathletisationDGDatabase.getInstance(app).dgReathlGetTeamListAvailableDao().clear()
                ReathletisationDGDatabase.getInstance(app).dgReathlGetTeamListAvailableDao().insert(availableTeams ?: arrayListOf())
            }
            loading?.value = false
            onFinish()
        }
    }

    /**
     * Position 0 maps to null, meaning no team. Events from spinners other than spTeams are
     * ignored.
     */
    val mOnSpinnerSelectingItem = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val item = if (position == 0) null else parent?.getItemAtPosition(position)
            parent?.id?.apply {
                when (this) {

                    R.id.spTeams -> {
                        // Skips the write when the pick is unchanged, so observers are not
                        // notified again for the same team.
                        if (item != selectedTeam.value)
                            selectedTeam.value = item as DGReathlGetTeamListAvailableEntity?
                    }

                }
            }
        }
    }
}
