/*
 * Holds the current project and a date range, and filters that project's rapports to the range.
 * The rapports are read from the project database once, on first use, and cached. Later database
 * changes do not reach getRapport. Each call to getRapport matches against whatever project
 * mProject holds at that moment.
 */
package com.brirelor.viewmodels.crm.projectv2.child.project_form

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.Rapport

import java.util.Calendar
import java.util.TimeZone

class ProjectDashBoardViewModel(app: Application): BaseViewModel(app){
    val mProject:MutableLiveData<Project> by lazy {
        MutableLiveData<Project>().apply {
            value = null
        }
    }


    /**
     * Starts with a fresh RapportBody, whose bounds are both today's midnight.
     */
    val mRapportBody:MutableLiveData<RapportBody> by lazy {
        MutableLiveData<RapportBody>().apply {
            value = RapportBody()
        }
    }

    val mDatabase :ProjectV2Database by lazy {
        ProjectV2Database.getInstance(app)
    }

    /**
     * Read on the calling thread at first access and never reloaded.
     */
    val mRapports: List<Rapport> by lazy {
        mDatabase.rapportsDAO.getRapports()
    }

    inner class RapportBody(){
        /**
         * Both bounds start at midnight today in the device's default time zone.
         */
        var mDateBegin:Long = Calendar.getInstance(TimeZone.getDefault()).apply {
            set(Calendar.HOUR_OF_DAY, 0);
            set(Calendar.MINUTE, 0);
            set(Calendar.SECOND, 0);
            set(Calendar.MILLISECOND, 0);
        }.timeInMillis

        /**
         * With both bounds at midnight, a rapport running from 09:00 to 10:00 today passes the
         * begin test but fails the end test, so it is not returned.
         */
        var mDateEnd:Long = Calendar.getInstance(TimeZone.getDefault()).apply {
            set(Calendar.HOUR_OF_DAY, 0);
            set(Calendar.MINUTE, 0);
            set(Calendar.SECOND, 0);
            set(Calendar.MILLISECOND, 0);
        }.timeInMillis
    }


    /**
     * A null body gives an empty list. Otherwise it keeps rapports of the current project that
     * begin at or after mDateBegin and end at or before mDateEnd, with both ends inclusive.
     */
    fun getRapport(rapportBody: RapportBody?): List<Rapport> {
        return if(rapportBody != null){
            mRapports.filter {  rapport : Rapport ->
                rapport.projectId == mProject.value?.id
                && rapport.dateBegin >= rapportBody.mDateBegin
                && rapport.dateEnd <= rapportBody.mDateEnd
            }.toMutableList()
        }else{
            ArrayList<Rapport>()
        }
    }
}
