/*
 * Declares the Room database that holds the project, structure, client and related CRM tables, and
 * hands out one shared instance. Room's generated subclass implements each abstract DAO property,
 * so callers reach a table through getInstance(context) followed by a DAO property. The instance
 * is built on the first call and reused afterwards. Queries may run on the main thread, and a
 * version change wipes stored data instead of migrating it.
 */
package com.brirelor.controls.db.crm.projectv2.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import com.brirelor.controls.db.crm.projectv2.dao.ActionsDAO
import com.brirelor.controls.db.crm.projectv2.dao.AdminBackDAO
import com.brirelor.controls.db.crm.projectv2.dao.BusinessDAO
import com.brirelor.controls.db.crm.projectv2.dao.ClientDAO
import com.brirelor.controls.db.crm.projectv2.dao.ClientWorkOrdersDAO
import com.brirelor.controls.db.crm.projectv2.dao.CrmServiceDAO
import com.brirelor.controls.db.crm.projectv2.dao.DocumentsDAO
import com.brirelor.controls.db.crm.projectv2.dao.DomaineDAO
import com.brirelor.controls.db.crm.projectv2.dao.LevelWithStructuresDAO
import com.brirelor.controls.db.crm.projectv2.dao.NextStepDAO
import com.brirelor.controls.db.crm.projectv2.dao.ProjectActionsDAO
import com.brirelor.controls.db.crm.projectv2.dao.ProjectStepsDAO
import com.brirelor.controls.db.crm.projectv2.dao.ProjectTeamDAO
import com.brirelor.controls.db.crm.projectv2.dao.ProjectTypesDAO
import com.brirelor.controls.db.crm.projectv2.dao.ProjectsDAO
import com.brirelor.controls.db.crm.projectv2.dao.RapportsDAO
import com.brirelor.controls.db.crm.projectv2.dao.StructureDAO
import com.brirelor.controls.db.crm.projectv2.dao.StructureProjectsDAO
import com.brirelor.controls.db.crm.projectv2.dao.SubDomaineDAO
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.Business
import com.brirelor.controls.db.crm.projectv2.entities.CRMService
import com.brirelor.controls.db.crm.projectv2.entities.Client
import com.brirelor.controls.db.crm.projectv2.entities.ClientWorkOrder
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.controls.db.crm.projectv2.entities.Domaine
import com.brirelor.controls.db.crm.projectv2.entities.NextStep
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2
import com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType
import com.brirelor.controls.db.crm.projectv2.entities.Rapport
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem
import com.brirelor.controls.db.crm.projectv2.entities.SubDomaine

/**
 * Every entity listed here gets a table, and a DAO query on a table not listed fails Room's
 * compile-time check; exportSchema = false means no schema file is written.
 */
@Database(entities = [Project::class, ProjectAction::class, ProjectType::class, StructureItem::class, Client::class, CRMService::class,
    Domaine::class, SubDomaine::class, AdminBack::class, ProjectStepV2::class, Business::class, NextStep::class, ProjectTeam::class,
    Document::class, Rapport::class, ClientWorkOrder::class], version = ProjectV2Database.PROJECT_V2_DB_VERSION, exportSchema = false)
abstract class ProjectV2Database : RoomDatabase() {

    /**
     * Room generates the implementation of each property; structureDAO and structureProjectsDAO
     * both read the structure_item table.
     */
    abstract val projectsDAO: ProjectsDAO
    abstract val actionsDAO: ActionsDAO
    abstract val projectActionsDAO: ProjectActionsDAO
    abstract val projectStepsDAO: ProjectStepsDAO
    abstract val projectTypesDAO: ProjectTypesDAO
    abstract val structureDAO: StructureDAO
    abstract val levelWithStructuresDAO: LevelWithStructuresDAO
    abstract val structureProjectsDAO: StructureProjectsDAO
    abstract val clientDAO: ClientDAO
    abstract val servicesDAO: CrmServiceDAO
    abstract val domainesDAO: DomaineDAO
    abstract val subDomainsDAO: SubDomaineDAO
    abstract val businessDAO: BusinessDAO
    abstract val adminsDAO: AdminBackDAO
    abstract val nextStepDAO:NextStepDAO
    abstract val projectTeamDAO:ProjectTeamDAO
    abstract val clientWorkOrdersDAO:ClientWorkOrdersDAO
    abstract val documentsDAO:DocumentsDAO
    abstract val rapportsDAO:RapportsDAO

    companion object {

        /**
         * Raising this number without a Migration makes fallbackToDestructiveMigration drop and
         * recreate all tables on the next open, so the local copy is emptied.
         */
        const val PROJECT_V2_DB_VERSION = 4
        const val PROJECT_V2_DB_NAME = "project_v2_db"

        /**
         * Holds the single built instance, and stays null until getInstance first runs.
         */
        var mInstance: ProjectV2Database? = null

        /**
         * single instance
         */
        @Synchronized
        fun getInstance(context: Context): ProjectV2Database {
            // The check runs under the companion's lock from @Synchronized, so two threads calling
            // at once cannot build two databases.
            if (mInstance == null) {
                mInstance = Room.databaseBuilder(
                        context,
                        ProjectV2Database::class.java,
                        PROJECT_V2_DB_NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
            }
            // The !! cannot fail here because the branch above has just assigned the field while
            // holding the lock.
            return mInstance!!
        }
    }
}
