/*
 * Selects the Room database of one CRM module by the module string and refreshes its tables in a
 * fixed order on the task's worker thread. Each table is cleared, then filled with the list
 * fetched for userId. The calls run one after another, so an exception part-way leaves the earlier
 * tables refreshed, the current one possibly empty and the later ones as they were. Only the
 * manager branch produces a value, and every other path returns null.
 */
package com.brirelor.controls.ws.crm

import android.content.Context
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.controls.ApiListener
import com.brirelor.controls.db.crm.digital.room.ReathletisationDGDatabase
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroup
import com.brirelor.controls.db.crm.profile.room.RatProfileDatabase
import com.brirelor.controls.db.crm.reathintevenant.ReathletisationIntervenantDatabase
import com.brirelor.controls.db.crm.reathvalidation.ReathletisationDatabase

/**
 * The first fill of the Reath tables of one CRM module (manager, validator, intervenant or user)
 * from the CRM service, as each screen's own refresh does after a write: every table is cleared,
 * then given the server's list (an empty one when the call fails). The manager's load also gives
 * the user's digital group, which the manager's screens need.
 */
class LoadReathDataTask(context: Context, listener: ApiListener<DigitalGroup?>?, private val userId: String,
                        private val module: String) : BaseCRMTask<DigitalGroup?>(context, listener) {

    override fun callApiMethod(): DigitalGroup? {
        // A module string that matches none of the four constants touches no table and returns
        // null.
        when (module) {
            CRMMainActivity.MODULE_MANAGER -> {
                val database = ReathletisationDGDatabase.getInstance(mContext)
                // The clear runs before the fetch, so no row from an earlier load survives. The
                // table stays empty while the request is in flight, and stays empty if the request
                // fails.
                database.dgReathlGetResponseListManagerDao().clear()
                // A null list from the API becomes an empty insert, which leaves the table
                // cleared.
                database.dgReathlGetResponseListManagerDao().insert(mApi.reathlGetResponseListManager(userId) ?: arrayListOf())
                database.dgReathlGetTeamListAvailableDao().clear()
                database.dgReathlGetTeamListAvailableDao().insert(mApi.dgReathlGetTeamListAvailable(userId) ?: arrayListOf())
                // Only the first group of the list is kept. An empty or null list gives null, the
                // same result the other modules return.
                return mApi.digitalGroupGetList(userId)?.firstOrNull()
            }
            CRMMainActivity.MODULE_VALIDATOR -> {
                val database = ReathletisationDatabase.getInstance(mContext)
                database.responseListValidatorDao().clear()
                database.responseListValidatorDao().insert(mApi.reathlGetResponseListvalidator(userId) ?: arrayListOf())
                database.dgReathlGetResponseListHistoryDao().clear()
                database.dgReathlGetResponseListHistoryDao().insert(mApi.dgReathlGetResponseListHistory(userId) ?: arrayListOf())
            }
            CRMMainActivity.MODULE_INTERVENANT -> {
                val database = ReathletisationIntervenantDatabase.getInstance(mContext)
                database.getDgReathlGetResponseListIntervenantDao().clear()
                database.getDgReathlGetResponseListIntervenantDao().insert(mApi.dgReathlGetResponseListIntervenant(userId) ?: arrayListOf())
                database.getDgReathlGetCalendarForIntervenantDao().clear()
                database.getDgReathlGetCalendarForIntervenantDao().insert(mApi.dgReathlGetCalendarForIntervenant(userId) ?: arrayListOf())
                database.getDgReathlGetMeetingListIntervenantDao().clear()
                database.getDgReathlGetMeetingListIntervenantDao().insert(mApi.dgReathlGetMeetingListIntervenant(userId) ?: arrayListOf())
            }
            CRMMainActivity.MODULE_USER -> {
                val database = RatProfileDatabase.getInstance(mContext)
                database.dgReathlGetResponseListUserDao().clear()
                database.dgReathlGetResponseListUserDao().insert(mApi.reathlGetResponseListUser(userId) ?: arrayListOf())
                database.dgReathlGetDispoListUserDao().clear()
                database.dgReathlGetDispoListUserDao().insert(mApi.dgReathlGetDispoListUser(userId) ?: arrayListOf())
                database.dgReathlIntervenantListDao().clear()
                database.dgReathlIntervenantListDao().insert(mApi.dgReathlIntervenantList(userId) ?: arrayListOf())
            }
        }
        // The validator, intervenant and user branches end here, and so does an unmatched module.
        return null
    }
}
