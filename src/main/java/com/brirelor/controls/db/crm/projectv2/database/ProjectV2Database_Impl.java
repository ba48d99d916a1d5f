/*
 * Defines the SQLite schema behind ProjectV2Database through Room and hands out one lazily built
 * DAO per entity group. createOpenHelper wraps a RoomOpenHelper delegate whose hooks create or
 * drop the sixteen tables, turn on foreign keys for each opened connection and, after a migration,
 * compare every table's actual shape with the expected one. createInvalidationTracker names the
 * same sixteen tables so Room can notify observers when they change, and clearAllTables empties
 * them inside one transaction. Each DAO getter passes this database to its implementation and
 * caches the result in a volatile field under double-checked locking.
 */
package com.brirelor.controls.db.crm.projectv2.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.os.Build;

import com.brirelor.controls.db.crm.projectv2.dao.ActionsDAO;
import com.brirelor.controls.db.crm.projectv2.dao.ActionsDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.AdminBackDAO;
import com.brirelor.controls.db.crm.projectv2.dao.AdminBackDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.BusinessDAO;
import com.brirelor.controls.db.crm.projectv2.dao.BusinessDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.ClientDAO;
import com.brirelor.controls.db.crm.projectv2.dao.ClientDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.ClientWorkOrdersDAO;
import com.brirelor.controls.db.crm.projectv2.dao.ClientWorkOrdersDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.CrmServiceDAO;
import com.brirelor.controls.db.crm.projectv2.dao.CrmServiceDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.DocumentsDAO;
import com.brirelor.controls.db.crm.projectv2.dao.DocumentsDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.DomaineDAO;
import com.brirelor.controls.db.crm.projectv2.dao.DomaineDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.LevelWithStructuresDAO;
import com.brirelor.controls.db.crm.projectv2.dao.LevelWithStructuresDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.NextStepDAO;
import com.brirelor.controls.db.crm.projectv2.dao.NextStepDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectActionsDAO;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectActionsDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectStepsDAO;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectStepsDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectTeamDAO;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectTeamDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectTypesDAO;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectTypesDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectsDAO;
import com.brirelor.controls.db.crm.projectv2.dao.ProjectsDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.RapportsDAO;
import com.brirelor.controls.db.crm.projectv2.dao.RapportsDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.StructureDAO;
import com.brirelor.controls.db.crm.projectv2.dao.StructureDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.StructureProjectsDAO;
import com.brirelor.controls.db.crm.projectv2.dao.StructureProjectsDAO_Impl;
import com.brirelor.controls.db.crm.projectv2.dao.SubDomaineDAO;
import com.brirelor.controls.db.crm.projectv2.dao.SubDomaineDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Both warning kinds are silenced for the whole class, so anything added here will not surface
 * them either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ProjectV2Database_Impl extends ProjectV2Database {
  // Each DAO field starts null and its getter below fills it at most once. Because the field is
  // volatile, a getter's unlocked first null check sees a fully constructed DAO even when another
  // thread wrote it.
  private volatile ProjectsDAO _projectsDAO;

  private volatile ActionsDAO _actionsDAO;

  private volatile ProjectActionsDAO _projectActionsDAO;

  private volatile ProjectTypesDAO _projectTypesDAO;

  private volatile StructureDAO _structureDAO;

  private volatile StructureProjectsDAO _structureProjectsDAO;

  private volatile LevelWithStructuresDAO _levelWithStructuresDAO;

  private volatile ClientDAO _clientDAO;

  private volatile CrmServiceDAO _crmServiceDAO;

  private volatile DomaineDAO _domaineDAO;

  private volatile SubDomaineDAO _subDomaineDAO;

  private volatile AdminBackDAO _adminBackDAO;

  private volatile ProjectStepsDAO _projectStepsDAO;

  private volatile BusinessDAO _businessDAO;

  private volatile NextStepDAO _nextStepDAO;

  private volatile ProjectTeamDAO _projectTeamDAO;

  private volatile DocumentsDAO _documentsDAO;

  private volatile RapportsDAO _rapportsDAO;

  // There is one cache field per getter, nineteen in all, so adding a DAO means adding both a
  // field and a getter.
  private volatile ClientWorkOrdersDAO _clientWorkOrdersDAO;

  // Room asks for this helper while building the database. The returned helper owns the SQLite
  // connection, and the callback built here decides what happens on create, upgrade, open and
  // validation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) declares schema version 4. A new file goes through createAllTables and then
    // onCreate, while an older file runs the configured migrations and then validateMigration. Of
    // the two strings after the delegate, the first is the identity hash that is also written into
    // room_master_table, and the second is passed as the legacy hash. RoomOpenHelper compares the
    // stored hash with these on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // This runs only for a brand-new file. IF NOT EXISTS makes each statement harmless if its
      // table is already there. SQLite resolves foreign-key references when rows are written, not
      // when tables are created, so the order of child and parent creation here does not matter.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // projects has 22 columns: every TEXT column accepts NULL, and every INTEGER or REAL
        // column is NOT NULL. These must stay in step with the column map built in
        // validateMigration. It is the parent table for the cascading keys in actions and
        // client_work_orders.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`ProjetId` INTEGER NOT NULL, `ProjetName` TEXT, `ProjetDateBegin` INTEGER NOT NULL, `ProjetStatut` INTEGER NOT NULL, `ProjectComment` TEXT, `ProjetStepId` INTEGER NOT NULL, `ProjetPriorityLevel` INTEGER NOT NULL, `manager` TEXT, `CompanyNom` TEXT, `CompanyId` INTEGER NOT NULL, `ContactId` INTEGER NOT NULL, `contact` TEXT, `FonctionNom` TEXT, `ProjetDateEnd` INTEGER NOT NULL, `managerid` INTEGER NOT NULL, `ProjetDurationTimeEstimated` REAL NOT NULL, `ProjetDurationTimePassed` REAL NOT NULL, `ProjetDurationPercent` REAL NOT NULL, `ProjetEstimatedEnd` INTEGER NOT NULL, `TypeId` INTEGER NOT NULL, `ClientId` INTEGER NOT NULL, `StructureItemId` INTEGER NOT NULL, PRIMARY KEY(`ProjetId`))");
        // Actionid is AUTOINCREMENT, so SQLite never hands out the id of a deleted row again. The
        // key on ProjetId cascades both ways, provided foreign keys are on, as onOpen arranges.
        // For example, deleting project 7 removes every action with ProjetId 7, and renumbering
        // project 7 to 8 rewrites those actions to 8.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actions` (`Actionid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProjetId` INTEGER NOT NULL, `ActionStatut` INTEGER NOT NULL, `ActionDate` INTEGER NOT NULL, `ActionHour` INTEGER NOT NULL, `ActionMinute` INTEGER NOT NULL, `action` TEXT, `begindate` INTEGER NOT NULL, `enddate` INTEGER NOT NULL, `ProjectActionId` INTEGER NOT NULL, `ProjetName` TEXT, `AnnuaireId` INTEGER NOT NULL, `ActionAction` TEXT, `ActionPriority` INTEGER NOT NULL, FOREIGN KEY(`ProjetId`) REFERENCES `projects`(`ProjetId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // There are three columns, keyed by TypeId. SousDomaineId has no declared foreign key, so
        // SQLite enforces no link to subdomaines.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project_types` (`TypeId` INTEGER NOT NULL, `TypeName` TEXT, `SousDomaineId` INTEGER NOT NULL, PRIMARY KEY(`TypeId`))");
        // StructItemParentId and ClientId are plain NOT NULL integers without foreign keys. SQLite
        // therefore enforces no link between rows of this table or to clients.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `structure_item` (`StructItemId` INTEGER NOT NULL, `StructItemName` TEXT, `StructItemLevel` INTEGER NOT NULL, `StructItemParentId` INTEGER NOT NULL, `ClientId` INTEGER NOT NULL, PRIMARY KEY(`StructItemId`))");
        // There are two columns: ClientId is the key and ClientName may be NULL. No table declares
        // a foreign key to clients, so deleting a client cascades to nothing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clients` (`ClientId` INTEGER NOT NULL, `ClientName` TEXT, PRIMARY KEY(`ClientId`))");
        // The table is keyed by ServiceId. nb is NOT NULL, so a row can never hold NULL there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crm_services` (`ServiceId` INTEGER NOT NULL, `ServiceName` TEXT, `nb` INTEGER NOT NULL, PRIMARY KEY(`ServiceId`))");
        // domaines is the parent of subdomaines. DomaineIsDelete is an ordinary NOT NULL integer,
        // and nothing in this schema removes rows based on its value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `domaines` (`DomaineId` INTEGER NOT NULL, `DomaineName` TEXT, `DomaineDateCreation` INTEGER NOT NULL, `DomaineCreator` TEXT, `DomaineIsDelete` INTEGER NOT NULL, PRIMARY KEY(`DomaineId`))");
        // Deleting a domaine deletes its subdomaines. Because of ON UPDATE NO ACTION, changing a
        // DomaineId that still has subdomaines fails when the statement ends.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subdomaines` (`SousDomaineId` INTEGER NOT NULL, `SousDomaineName` TEXT, `SousDomaineDateCreation` INTEGER NOT NULL, `SousDomaineCreator` TEXT, `SousDomaineIsDelete` INTEGER NOT NULL, `DomaineId` INTEGER NOT NULL, PRIMARY KEY(`SousDomaineId`), FOREIGN KEY(`DomaineId`) REFERENCES `domaines`(`DomaineId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The table is keyed by AnnuaireId. A column of the same name appears in actions, teams
        // and rapports, but none of them declares a foreign key to this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `admins` (`AnnuaireId` INTEGER NOT NULL, `AnnuaireName` TEXT, `ClientId` INTEGER NOT NULL, PRIMARY KEY(`AnnuaireId`))");
        // The table is keyed by ProjetStepId. projects.ProjetStepId carries no declared key to it,
        // so removing a step leaves projects untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project_steps` (`ProjetStepId` INTEGER NOT NULL, `ProjetStatut` INTEGER NOT NULL, `ProjetStepName` TEXT, `ProjetStepDescription` TEXT, `ProjetStepOrder` INTEGER NOT NULL, PRIMARY KEY(`ProjetStepId`))");
        // This table uses ProjetId as its key, just as projects does, but has no foreign key to
        // it. Rows here therefore survive deletion of the matching project.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `business` (`ProjetId` INTEGER NOT NULL, `ProjetName` TEXT, `AnnuaireName` TEXT, `ProjetStatut` INTEGER NOT NULL, `CompanyNom` TEXT, `CompanyId` INTEGER NOT NULL, `ExchangeMainId` INTEGER NOT NULL, `CompanyIsPriority` INTEGER NOT NULL, `ProjetDurationPercent` REAL NOT NULL, `ProjetEstimatedEnd` INTEGER NOT NULL, `ProjetDateBegin` INTEGER NOT NULL, `CompanyPriorityLevel` INTEGER NOT NULL, `agreg` TEXT, PRIMARY KEY(`ProjetId`))");
        // The table is keyed by ProjectActionId. The lower-case clientId column must be spelled
        // the same way in the validation map, which looks columns up by exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `next_steps` (`ProjectActionId` INTEGER NOT NULL, `ProjectActionName` TEXT, `ProjectActionOrder` INTEGER NOT NULL, `ProjectActionType` TEXT, `clientId` INTEGER NOT NULL, PRIMARY KEY(`ProjectActionId`))");
        // generateId is an AUTOINCREMENT surrogate key, so the same AnnuaireId can appear in many
        // rows, for example once per project. Unlike in actions, ProjetId here carries no foreign
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`generateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AnnuaireId` INTEGER NOT NULL, `AnnuaireName` TEXT, `AnnuaireEmail` TEXT, `ProjetId` INTEGER NOT NULL, `AnnuaireTel` TEXT, `AnnuaireFunction` TEXT, `AnnuaireMobile` TEXT, `AnnuairePhoto` TEXT)");
        // There are 15 columns keyed by DocId. Date and flag columns such as DocDateSign and
        // DocIsSign are NOT NULL integers, so a row cannot leave them NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `documents` (`DocId` INTEGER NOT NULL, `DocCreatorName` TEXT, `DocTitle` TEXT, `DocDescription` TEXT, `DocDateUpdate` INTEGER NOT NULL, `DocDateCreation` INTEGER NOT NULL, `DocFile` TEXT, `DocIsClient` INTEGER NOT NULL, `DocIsFournisseur` INTEGER NOT NULL, `DocIsSign` INTEGER NOT NULL, `DocDateSign` INTEGER NOT NULL, `DocSignator` TEXT, `DocVersion` INTEGER NOT NULL, `ProjetId` INTEGER NOT NULL, `DocCategorie` TEXT, PRIMARY KEY(`DocId`))");
        // There are 17 columns keyed by RapportId. ProjetId and AnnuaireId are NOT NULL integers
        // with no foreign keys, so deleting a project leaves its rows here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rapports` (`RapportId` INTEGER NOT NULL, `RapportTitle` TEXT, `RapportCreator` TEXT, `RappotDateCreation` INTEGER NOT NULL, `RapportResponsable` TEXT, `RapportStatut` INTEGER NOT NULL, `AnnuaireId` INTEGER NOT NULL, `ProjetId` INTEGER NOT NULL, `rapportDateBegin` INTEGER NOT NULL, `rapportDateEnd` INTEGER NOT NULL, `ProjetName` TEXT, `sectioncontent1` TEXT, `sectioncontent2` TEXT, `sectioncontent3` TEXT, `sectioncontent4` TEXT, `statutimg` TEXT, `tendanceimg` TEXT, PRIMARY KEY(`RapportId`))");
        // This follows the same cascade rule as actions: rows follow their project's ProjetId on
        // update and disappear with it on delete. ActionId is AUTOINCREMENT, and both time columns
        // are NOT NULL REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `client_work_orders` (`ActionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProjetId` INTEGER NOT NULL, `ActionStatut` INTEGER NOT NULL, `ActionEstimatedTime` REAL NOT NULL, `ActionAction` TEXT, `ActionDate` INTEGER NOT NULL, `ActionFinalTime` REAL NOT NULL, `ActionTitle` TEXT, `ActionScope` TEXT, `ActionPriority` INTEGER NOT NULL, `Stepid` INTEGER NOT NULL, FOREIGN KEY(`ProjetId`) REFERENCES `projects`(`ProjetId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This bookkeeping table holds the schema identity hash. It is created after every entity
        // table exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Using a fixed id with INSERT OR REPLACE keeps exactly one row. On later opens,
        // RoomOpenHelper compares this stored hash with the identity hash passed below and fails
        // on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8f2f01da3b637b767ac61b1f210a737e\")");
      }

      // Room calls this when it must rebuild the file destructively, then recreates everything
      // through createAllTables. IF EXISTS makes each drop harmless on a partly built file.
      // room_master_table is not dropped, because createAllTables overwrites its single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `projects`");
        _db.execSQL("DROP TABLE IF EXISTS `actions`");
        _db.execSQL("DROP TABLE IF EXISTS `project_types`");
        _db.execSQL("DROP TABLE IF EXISTS `structure_item`");
        _db.execSQL("DROP TABLE IF EXISTS `clients`");
        _db.execSQL("DROP TABLE IF EXISTS `crm_services`");
        _db.execSQL("DROP TABLE IF EXISTS `domaines`");
        _db.execSQL("DROP TABLE IF EXISTS `subdomaines`");
        _db.execSQL("DROP TABLE IF EXISTS `admins`");
        _db.execSQL("DROP TABLE IF EXISTS `project_steps`");
        _db.execSQL("DROP TABLE IF EXISTS `business`");
        _db.execSQL("DROP TABLE IF EXISTS `next_steps`");
        _db.execSQL("DROP TABLE IF EXISTS `teams`");
        _db.execSQL("DROP TABLE IF EXISTS `documents`");
        _db.execSQL("DROP TABLE IF EXISTS `rapports`");
        _db.execSQL("DROP TABLE IF EXISTS `client_work_orders`");
      }

      // By the time this fires, RoomOpenHelper has already run createAllTables, so callbacks see
      // the complete schema. mCallbacks is null when no callbacks were registered, hence the
      // guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once, and callbacks fire in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // This runs for every opened connection, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection in the RoomDatabase field used by its other methods.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that the InvalidationTracker from createInvalidationTracker
        // relies on. This needs the live connection, so it can only happen here.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they receive a connection with foreign keys on and tracking
        // ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // This runs after migrations bring an older file to version 4. Each table's expected shape
      // is rebuilt from constants and compared with the live schema. The first mismatch throws
      // IllegalStateException, so later tables are not checked. Any change to a CREATE statement
      // above needs the same change here.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The arguments are Column(name, type, notNull, primaryKeyPosition), where position 1
        // marks the sole key column and 0 any other. For example, ProjetId is INTEGER, NOT NULL,
        // at position 1, matching PRIMARY KEY(`ProjetId`). The map's initial capacity equals the
        // 22 columns.
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(22);
        _columnsProjects.put("ProjetId", new TableInfo.Column("ProjetId", "INTEGER", true, 1));
        _columnsProjects.put("ProjetName", new TableInfo.Column("ProjetName", "TEXT", false, 0));
        _columnsProjects.put("ProjetDateBegin", new TableInfo.Column("ProjetDateBegin", "INTEGER", true, 0));
        _columnsProjects.put("ProjetStatut", new TableInfo.Column("ProjetStatut", "INTEGER", true, 0));
        _columnsProjects.put("ProjectComment", new TableInfo.Column("ProjectComment", "TEXT", false, 0));
        _columnsProjects.put("ProjetStepId", new TableInfo.Column("ProjetStepId", "INTEGER", true, 0));
        _columnsProjects.put("ProjetPriorityLevel", new TableInfo.Column("ProjetPriorityLevel", "INTEGER", true, 0));
        _columnsProjects.put("manager", new TableInfo.Column("manager", "TEXT", false, 0));
        _columnsProjects.put("CompanyNom", new TableInfo.Column("CompanyNom", "TEXT", false, 0));
        _columnsProjects.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0));
        _columnsProjects.put("ContactId", new TableInfo.Column("ContactId", "INTEGER", true, 0));
        _columnsProjects.put("contact", new TableInfo.Column("contact", "TEXT", false, 0));
        _columnsProjects.put("FonctionNom", new TableInfo.Column("FonctionNom", "TEXT", false, 0));
        _columnsProjects.put("ProjetDateEnd", new TableInfo.Column("ProjetDateEnd", "INTEGER", true, 0));
        _columnsProjects.put("managerid", new TableInfo.Column("managerid", "INTEGER", true, 0));
        _columnsProjects.put("ProjetDurationTimeEstimated", new TableInfo.Column("ProjetDurationTimeEstimated", "REAL", true, 0));
        _columnsProjects.put("ProjetDurationTimePassed", new TableInfo.Column("ProjetDurationTimePassed", "REAL", true, 0));
        _columnsProjects.put("ProjetDurationPercent", new TableInfo.Column("ProjetDurationPercent", "REAL", true, 0));
        _columnsProjects.put("ProjetEstimatedEnd", new TableInfo.Column("ProjetEstimatedEnd", "INTEGER", true, 0));
        _columnsProjects.put("TypeId", new TableInfo.Column("TypeId", "INTEGER", true, 0));
        _columnsProjects.put("ClientId", new TableInfo.Column("ClientId", "INTEGER", true, 0));
        _columnsProjects.put("StructureItemId", new TableInfo.Column("StructureItemId", "INTEGER", true, 0));
        // The empty sets mean projects declares no foreign keys, so the live table must not carry
        // any either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(_db, "projects");
        // A migration that, say, leaves NOT NULL off ProjetStatut produces a column that no longer
        // equals the expected one, and this check throws.
        if (! _infoProjects.equals(_existingProjects)) {
          // The message prints both descriptions, so the differing column can be found by
          // comparing Expected with Found.
          throw new IllegalStateException("Migration didn't properly handle projects(com.brirelor.controls.db.crm.projectv2.entities.Project).\n"
                  + " Expected:\n" + _infoProjects + "\n"
                  + " Found:\n" + _existingProjects);
        }
        // There are 14 columns, with Actionid (lower-case i) as the key. AUTOINCREMENT is not
        // visible to this comparison, so only name, type, nullability and key position are
        // checked.
        final HashMap<String, TableInfo.Column> _columnsActions = new HashMap<String, TableInfo.Column>(14);
        _columnsActions.put("Actionid", new TableInfo.Column("Actionid", "INTEGER", true, 1));
        _columnsActions.put("ProjetId", new TableInfo.Column("ProjetId", "INTEGER", true, 0));
        _columnsActions.put("ActionStatut", new TableInfo.Column("ActionStatut", "INTEGER", true, 0));
        _columnsActions.put("ActionDate", new TableInfo.Column("ActionDate", "INTEGER", true, 0));
        _columnsActions.put("ActionHour", new TableInfo.Column("ActionHour", "INTEGER", true, 0));
        _columnsActions.put("ActionMinute", new TableInfo.Column("ActionMinute", "INTEGER", true, 0));
        _columnsActions.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsActions.put("begindate", new TableInfo.Column("begindate", "INTEGER", true, 0));
        _columnsActions.put("enddate", new TableInfo.Column("enddate", "INTEGER", true, 0));
        _columnsActions.put("ProjectActionId", new TableInfo.Column("ProjectActionId", "INTEGER", true, 0));
        _columnsActions.put("ProjetName", new TableInfo.Column("ProjetName", "TEXT", false, 0));
        _columnsActions.put("AnnuaireId", new TableInfo.Column("AnnuaireId", "INTEGER", true, 0));
        _columnsActions.put("ActionAction", new TableInfo.Column("ActionAction", "TEXT", false, 0));
        _columnsActions.put("ActionPriority", new TableInfo.Column("ActionPriority", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActions = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are ForeignKey(table, onDelete, onUpdate, columns, referencedColumns).
        // Both actions are CASCADE, matching the two clauses that link actions.ProjetId to
        // projects.ProjetId.
        _foreignKeysActions.add(new TableInfo.ForeignKey("projects", "CASCADE", "CASCADE", Arrays.asList("ProjetId"), Arrays.asList("ProjetId")));
        final HashSet<TableInfo.Index> _indicesActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActions = new TableInfo("actions", _columnsActions, _foreignKeysActions, _indicesActions);
        final TableInfo _existingActions = TableInfo.read(_db, "actions");
        if (! _infoActions.equals(_existingActions)) {
          throw new IllegalStateException("Migration didn't properly handle actions(com.brirelor.controls.db.crm.projectv2.entities.ProjectAction).\n"
                  + " Expected:\n" + _infoActions + "\n"
                  + " Found:\n" + _existingActions);
        }
        // There are three columns and no foreign keys. SousDomaineId must be NOT NULL in the live
        // table as well.
        final HashMap<String, TableInfo.Column> _columnsProjectTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsProjectTypes.put("TypeId", new TableInfo.Column("TypeId", "INTEGER", true, 1));
        _columnsProjectTypes.put("TypeName", new TableInfo.Column("TypeName", "TEXT", false, 0));
        _columnsProjectTypes.put("SousDomaineId", new TableInfo.Column("SousDomaineId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectTypes = new TableInfo("project_types", _columnsProjectTypes, _foreignKeysProjectTypes, _indicesProjectTypes);
        final TableInfo _existingProjectTypes = TableInfo.read(_db, "project_types");
        if (! _infoProjectTypes.equals(_existingProjectTypes)) {
          throw new IllegalStateException("Migration didn't properly handle project_types(com.brirelor.controls.db.crm.projectv2.entities.ProjectType).\n"
                  + " Expected:\n" + _infoProjectTypes + "\n"
                  + " Found:\n" + _existingProjectTypes);
        }
        // There are five columns. StructItemLevel, StructItemParentId and ClientId are expected
        // NOT NULL, and only StructItemName may be NULL.
        final HashMap<String, TableInfo.Column> _columnsStructureItem = new HashMap<String, TableInfo.Column>(5);
        _columnsStructureItem.put("StructItemId", new TableInfo.Column("StructItemId", "INTEGER", true, 1));
        _columnsStructureItem.put("StructItemName", new TableInfo.Column("StructItemName", "TEXT", false, 0));
        _columnsStructureItem.put("StructItemLevel", new TableInfo.Column("StructItemLevel", "INTEGER", true, 0));
        _columnsStructureItem.put("StructItemParentId", new TableInfo.Column("StructItemParentId", "INTEGER", true, 0));
        _columnsStructureItem.put("ClientId", new TableInfo.Column("ClientId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStructureItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStructureItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStructureItem = new TableInfo("structure_item", _columnsStructureItem, _foreignKeysStructureItem, _indicesStructureItem);
        final TableInfo _existingStructureItem = TableInfo.read(_db, "structure_item");
        if (! _infoStructureItem.equals(_existingStructureItem)) {
          throw new IllegalStateException("Migration didn't properly handle structure_item(com.brirelor.controls.db.crm.projectv2.entities.StructureItem).\n"
                  + " Expected:\n" + _infoStructureItem + "\n"
                  + " Found:\n" + _existingStructureItem);
        }
        // This is a two-column check: ClientId is the key and ClientName is nullable.
        final HashMap<String, TableInfo.Column> _columnsClients = new HashMap<String, TableInfo.Column>(2);
        _columnsClients.put("ClientId", new TableInfo.Column("ClientId", "INTEGER", true, 1));
        _columnsClients.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClients = new TableInfo("clients", _columnsClients, _foreignKeysClients, _indicesClients);
        final TableInfo _existingClients = TableInfo.read(_db, "clients");
        if (! _infoClients.equals(_existingClients)) {
          throw new IllegalStateException("Migration didn't properly handle clients(com.brirelor.controls.db.crm.projectv2.entities.Client).\n"
                  + " Expected:\n" + _infoClients + "\n"
                  + " Found:\n" + _existingClients);
        }
        // ServiceId is the key and nb is NOT NULL. A migration that adds nb without NOT NULL would
        // fail here.
        final HashMap<String, TableInfo.Column> _columnsCrmServices = new HashMap<String, TableInfo.Column>(3);
        _columnsCrmServices.put("ServiceId", new TableInfo.Column("ServiceId", "INTEGER", true, 1));
        _columnsCrmServices.put("ServiceName", new TableInfo.Column("ServiceName", "TEXT", false, 0));
        _columnsCrmServices.put("nb", new TableInfo.Column("nb", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrmServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrmServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrmServices = new TableInfo("crm_services", _columnsCrmServices, _foreignKeysCrmServices, _indicesCrmServices);
        final TableInfo _existingCrmServices = TableInfo.read(_db, "crm_services");
        if (! _infoCrmServices.equals(_existingCrmServices)) {
          throw new IllegalStateException("Migration didn't properly handle crm_services(com.brirelor.controls.db.crm.projectv2.entities.CRMService).\n"
                  + " Expected:\n" + _infoCrmServices + "\n"
                  + " Found:\n" + _existingCrmServices);
        }
        // There are five columns and no foreign keys of its own. The link from subdomaines is
        // checked on the child side.
        final HashMap<String, TableInfo.Column> _columnsDomaines = new HashMap<String, TableInfo.Column>(5);
        _columnsDomaines.put("DomaineId", new TableInfo.Column("DomaineId", "INTEGER", true, 1));
        _columnsDomaines.put("DomaineName", new TableInfo.Column("DomaineName", "TEXT", false, 0));
        _columnsDomaines.put("DomaineDateCreation", new TableInfo.Column("DomaineDateCreation", "INTEGER", true, 0));
        _columnsDomaines.put("DomaineCreator", new TableInfo.Column("DomaineCreator", "TEXT", false, 0));
        _columnsDomaines.put("DomaineIsDelete", new TableInfo.Column("DomaineIsDelete", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDomaines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDomaines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDomaines = new TableInfo("domaines", _columnsDomaines, _foreignKeysDomaines, _indicesDomaines);
        final TableInfo _existingDomaines = TableInfo.read(_db, "domaines");
        if (! _infoDomaines.equals(_existingDomaines)) {
          throw new IllegalStateException("Migration didn't properly handle domaines(com.brirelor.controls.db.crm.projectv2.entities.Domaine).\n"
                  + " Expected:\n" + _infoDomaines + "\n"
                  + " Found:\n" + _existingDomaines);
        }
        // There are six columns, including DomaineId as an ordinary NOT NULL column at key
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsSubdomaines = new HashMap<String, TableInfo.Column>(6);
        _columnsSubdomaines.put("SousDomaineId", new TableInfo.Column("SousDomaineId", "INTEGER", true, 1));
        _columnsSubdomaines.put("SousDomaineName", new TableInfo.Column("SousDomaineName", "TEXT", false, 0));
        _columnsSubdomaines.put("SousDomaineDateCreation", new TableInfo.Column("SousDomaineDateCreation", "INTEGER", true, 0));
        _columnsSubdomaines.put("SousDomaineCreator", new TableInfo.Column("SousDomaineCreator", "TEXT", false, 0));
        _columnsSubdomaines.put("SousDomaineIsDelete", new TableInfo.Column("SousDomaineIsDelete", "INTEGER", true, 0));
        _columnsSubdomaines.put("DomaineId", new TableInfo.Column("DomaineId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubdomaines = new HashSet<TableInfo.ForeignKey>(1);
        // onDelete comes before onUpdate, so ("CASCADE", "NO ACTION") matches ON DELETE CASCADE
        // with ON UPDATE NO ACTION. Swapping the two values would make validation fail.
        _foreignKeysSubdomaines.add(new TableInfo.ForeignKey("domaines", "CASCADE", "NO ACTION", Arrays.asList("DomaineId"), Arrays.asList("DomaineId")));
        final HashSet<TableInfo.Index> _indicesSubdomaines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubdomaines = new TableInfo("subdomaines", _columnsSubdomaines, _foreignKeysSubdomaines, _indicesSubdomaines);
        final TableInfo _existingSubdomaines = TableInfo.read(_db, "subdomaines");
        if (! _infoSubdomaines.equals(_existingSubdomaines)) {
          throw new IllegalStateException("Migration didn't properly handle subdomaines(com.brirelor.controls.db.crm.projectv2.entities.SubDomaine).\n"
                  + " Expected:\n" + _infoSubdomaines + "\n"
                  + " Found:\n" + _existingSubdomaines);
        }
        // There are three columns keyed by AnnuaireId, and ClientId is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAdmins = new HashMap<String, TableInfo.Column>(3);
        _columnsAdmins.put("AnnuaireId", new TableInfo.Column("AnnuaireId", "INTEGER", true, 1));
        _columnsAdmins.put("AnnuaireName", new TableInfo.Column("AnnuaireName", "TEXT", false, 0));
        _columnsAdmins.put("ClientId", new TableInfo.Column("ClientId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdmins = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdmins = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdmins = new TableInfo("admins", _columnsAdmins, _foreignKeysAdmins, _indicesAdmins);
        final TableInfo _existingAdmins = TableInfo.read(_db, "admins");
        if (! _infoAdmins.equals(_existingAdmins)) {
          throw new IllegalStateException("Migration didn't properly handle admins(com.brirelor.controls.db.crm.projectv2.entities.AdminBack).\n"
                  + " Expected:\n" + _infoAdmins + "\n"
                  + " Found:\n" + _existingAdmins);
        }
        // There are five columns. ProjetStatut and ProjetStepOrder are NOT NULL, and both
        // descriptive TEXT columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsProjectSteps = new HashMap<String, TableInfo.Column>(5);
        _columnsProjectSteps.put("ProjetStepId", new TableInfo.Column("ProjetStepId", "INTEGER", true, 1));
        _columnsProjectSteps.put("ProjetStatut", new TableInfo.Column("ProjetStatut", "INTEGER", true, 0));
        _columnsProjectSteps.put("ProjetStepName", new TableInfo.Column("ProjetStepName", "TEXT", false, 0));
        _columnsProjectSteps.put("ProjetStepDescription", new TableInfo.Column("ProjetStepDescription", "TEXT", false, 0));
        _columnsProjectSteps.put("ProjetStepOrder", new TableInfo.Column("ProjetStepOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectSteps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectSteps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectSteps = new TableInfo("project_steps", _columnsProjectSteps, _foreignKeysProjectSteps, _indicesProjectSteps);
        final TableInfo _existingProjectSteps = TableInfo.read(_db, "project_steps");
        if (! _infoProjectSteps.equals(_existingProjectSteps)) {
          throw new IllegalStateException("Migration didn't properly handle project_steps(com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2).\n"
                  + " Expected:\n" + _infoProjectSteps + "\n"
                  + " Found:\n" + _existingProjectSteps);
        }
        // There are 13 columns keyed by ProjetId, with an empty foreign-key set even though
        // projects uses the same key column.
        final HashMap<String, TableInfo.Column> _columnsBusiness = new HashMap<String, TableInfo.Column>(13);
        _columnsBusiness.put("ProjetId", new TableInfo.Column("ProjetId", "INTEGER", true, 1));
        _columnsBusiness.put("ProjetName", new TableInfo.Column("ProjetName", "TEXT", false, 0));
        _columnsBusiness.put("AnnuaireName", new TableInfo.Column("AnnuaireName", "TEXT", false, 0));
        _columnsBusiness.put("ProjetStatut", new TableInfo.Column("ProjetStatut", "INTEGER", true, 0));
        _columnsBusiness.put("CompanyNom", new TableInfo.Column("CompanyNom", "TEXT", false, 0));
        _columnsBusiness.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0));
        _columnsBusiness.put("ExchangeMainId", new TableInfo.Column("ExchangeMainId", "INTEGER", true, 0));
        _columnsBusiness.put("CompanyIsPriority", new TableInfo.Column("CompanyIsPriority", "INTEGER", true, 0));
        _columnsBusiness.put("ProjetDurationPercent", new TableInfo.Column("ProjetDurationPercent", "REAL", true, 0));
        _columnsBusiness.put("ProjetEstimatedEnd", new TableInfo.Column("ProjetEstimatedEnd", "INTEGER", true, 0));
        _columnsBusiness.put("ProjetDateBegin", new TableInfo.Column("ProjetDateBegin", "INTEGER", true, 0));
        _columnsBusiness.put("CompanyPriorityLevel", new TableInfo.Column("CompanyPriorityLevel", "INTEGER", true, 0));
        _columnsBusiness.put("agreg", new TableInfo.Column("agreg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusiness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusiness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusiness = new TableInfo("business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
        final TableInfo _existingBusiness = TableInfo.read(_db, "business");
        if (! _infoBusiness.equals(_existingBusiness)) {
          throw new IllegalStateException("Migration didn't properly handle business(com.brirelor.controls.db.crm.projectv2.entities.Business).\n"
                  + " Expected:\n" + _infoBusiness + "\n"
                  + " Found:\n" + _existingBusiness);
        }
        // There are five columns. clientId keeps its lower-case spelling because map keys are
        // compared exactly.
        final HashMap<String, TableInfo.Column> _columnsNextSteps = new HashMap<String, TableInfo.Column>(5);
        _columnsNextSteps.put("ProjectActionId", new TableInfo.Column("ProjectActionId", "INTEGER", true, 1));
        _columnsNextSteps.put("ProjectActionName", new TableInfo.Column("ProjectActionName", "TEXT", false, 0));
        _columnsNextSteps.put("ProjectActionOrder", new TableInfo.Column("ProjectActionOrder", "INTEGER", true, 0));
        _columnsNextSteps.put("ProjectActionType", new TableInfo.Column("ProjectActionType", "TEXT", false, 0));
        _columnsNextSteps.put("clientId", new TableInfo.Column("clientId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNextSteps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNextSteps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNextSteps = new TableInfo("next_steps", _columnsNextSteps, _foreignKeysNextSteps, _indicesNextSteps);
        final TableInfo _existingNextSteps = TableInfo.read(_db, "next_steps");
        if (! _infoNextSteps.equals(_existingNextSteps)) {
          throw new IllegalStateException("Migration didn't properly handle next_steps(com.brirelor.controls.db.crm.projectv2.entities.NextStep).\n"
                  + " Expected:\n" + _infoNextSteps + "\n"
                  + " Found:\n" + _existingNextSteps);
        }
        // There are nine columns. generateId sits at key position 1, so AnnuaireId and ProjetId
        // are expected as ordinary NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsTeams = new HashMap<String, TableInfo.Column>(9);
        _columnsTeams.put("generateId", new TableInfo.Column("generateId", "INTEGER", true, 1));
        _columnsTeams.put("AnnuaireId", new TableInfo.Column("AnnuaireId", "INTEGER", true, 0));
        _columnsTeams.put("AnnuaireName", new TableInfo.Column("AnnuaireName", "TEXT", false, 0));
        _columnsTeams.put("AnnuaireEmail", new TableInfo.Column("AnnuaireEmail", "TEXT", false, 0));
        _columnsTeams.put("ProjetId", new TableInfo.Column("ProjetId", "INTEGER", true, 0));
        _columnsTeams.put("AnnuaireTel", new TableInfo.Column("AnnuaireTel", "TEXT", false, 0));
        _columnsTeams.put("AnnuaireFunction", new TableInfo.Column("AnnuaireFunction", "TEXT", false, 0));
        _columnsTeams.put("AnnuaireMobile", new TableInfo.Column("AnnuaireMobile", "TEXT", false, 0));
        _columnsTeams.put("AnnuairePhoto", new TableInfo.Column("AnnuairePhoto", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeams = new TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
        final TableInfo _existingTeams = TableInfo.read(_db, "teams");
        if (! _infoTeams.equals(_existingTeams)) {
          throw new IllegalStateException("Migration didn't properly handle teams(com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam).\n"
                  + " Expected:\n" + _infoTeams + "\n"
                  + " Found:\n" + _existingTeams);
        }
        // There are 15 columns: the six TEXT columns are nullable, and the nine INTEGER columns,
        // DocId included, are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDocuments = new HashMap<String, TableInfo.Column>(15);
        _columnsDocuments.put("DocId", new TableInfo.Column("DocId", "INTEGER", true, 1));
        _columnsDocuments.put("DocCreatorName", new TableInfo.Column("DocCreatorName", "TEXT", false, 0));
        _columnsDocuments.put("DocTitle", new TableInfo.Column("DocTitle", "TEXT", false, 0));
        _columnsDocuments.put("DocDescription", new TableInfo.Column("DocDescription", "TEXT", false, 0));
        _columnsDocuments.put("DocDateUpdate", new TableInfo.Column("DocDateUpdate", "INTEGER", true, 0));
        _columnsDocuments.put("DocDateCreation", new TableInfo.Column("DocDateCreation", "INTEGER", true, 0));
        _columnsDocuments.put("DocFile", new TableInfo.Column("DocFile", "TEXT", false, 0));
        _columnsDocuments.put("DocIsClient", new TableInfo.Column("DocIsClient", "INTEGER", true, 0));
        _columnsDocuments.put("DocIsFournisseur", new TableInfo.Column("DocIsFournisseur", "INTEGER", true, 0));
        _columnsDocuments.put("DocIsSign", new TableInfo.Column("DocIsSign", "INTEGER", true, 0));
        _columnsDocuments.put("DocDateSign", new TableInfo.Column("DocDateSign", "INTEGER", true, 0));
        _columnsDocuments.put("DocSignator", new TableInfo.Column("DocSignator", "TEXT", false, 0));
        _columnsDocuments.put("DocVersion", new TableInfo.Column("DocVersion", "INTEGER", true, 0));
        _columnsDocuments.put("ProjetId", new TableInfo.Column("ProjetId", "INTEGER", true, 0));
        _columnsDocuments.put("DocCategorie", new TableInfo.Column("DocCategorie", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocuments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocuments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocuments = new TableInfo("documents", _columnsDocuments, _foreignKeysDocuments, _indicesDocuments);
        final TableInfo _existingDocuments = TableInfo.read(_db, "documents");
        if (! _infoDocuments.equals(_existingDocuments)) {
          throw new IllegalStateException("Migration didn't properly handle documents(com.brirelor.controls.db.crm.projectv2.entities.Document).\n"
                  + " Expected:\n" + _infoDocuments + "\n"
                  + " Found:\n" + _existingDocuments);
        }
        // There are 17 columns: ten nullable TEXT columns and seven NOT NULL integers, with
        // RapportId at key position 1.
        final HashMap<String, TableInfo.Column> _columnsRapports = new HashMap<String, TableInfo.Column>(17);
        _columnsRapports.put("RapportId", new TableInfo.Column("RapportId", "INTEGER", true, 1));
        _columnsRapports.put("RapportTitle", new TableInfo.Column("RapportTitle", "TEXT", false, 0));
        _columnsRapports.put("RapportCreator", new TableInfo.Column("RapportCreator", "TEXT", false, 0));
        _columnsRapports.put("RappotDateCreation", new TableInfo.Column("RappotDateCreation", "INTEGER", true, 0));
        _columnsRapports.put("RapportResponsable", new TableInfo.Column("RapportResponsable", "TEXT", false, 0));
        _columnsRapports.put("RapportStatut", new TableInfo.Column("RapportStatut", "INTEGER", true, 0));
        _columnsRapports.put("AnnuaireId", new TableInfo.Column("AnnuaireId", "INTEGER", true, 0));
        _columnsRapports.put("ProjetId", new TableInfo.Column("ProjetId", "INTEGER", true, 0));
        _columnsRapports.put("rapportDateBegin", new TableInfo.Column("rapportDateBegin", "INTEGER", true, 0));
        _columnsRapports.put("rapportDateEnd", new TableInfo.Column("rapportDateEnd", "INTEGER", true, 0));
        _columnsRapports.put("ProjetName", new TableInfo.Column("ProjetName", "TEXT", false, 0));
        _columnsRapports.put("sectioncontent1", new TableInfo.Column("sectioncontent1", "TEXT", false, 0));
        _columnsRapports.put("sectioncontent2", new TableInfo.Column("sectioncontent2", "TEXT", false, 0));
        _columnsRapports.put("sectioncontent3", new TableInfo.Column("sectioncontent3", "TEXT", false, 0));
        _columnsRapports.put("sectioncontent4", new TableInfo.Column("sectioncontent4", "TEXT", false, 0));
        _columnsRapports.put("statutimg", new TableInfo.Column("statutimg", "TEXT", false, 0));
        _columnsRapports.put("tendanceimg", new TableInfo.Column("tendanceimg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRapports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRapports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRapports = new TableInfo("rapports", _columnsRapports, _foreignKeysRapports, _indicesRapports);
        final TableInfo _existingRapports = TableInfo.read(_db, "rapports");
        if (! _infoRapports.equals(_existingRapports)) {
          throw new IllegalStateException("Migration didn't properly handle rapports(com.brirelor.controls.db.crm.projectv2.entities.Rapport).\n"
                  + " Expected:\n" + _infoRapports + "\n"
                  + " Found:\n" + _existingRapports);
        }
        // There are 11 columns, with the two REAL time columns expected NOT NULL. This table is
        // checked last, so any earlier mismatch throws before it is read.
        final HashMap<String, TableInfo.Column> _columnsClientWorkOrders = new HashMap<String, TableInfo.Column>(11);
        _columnsClientWorkOrders.put("ActionId", new TableInfo.Column("ActionId", "INTEGER", true, 1));
        _columnsClientWorkOrders.put("ProjetId", new TableInfo.Column("ProjetId", "INTEGER", true, 0));
        _columnsClientWorkOrders.put("ActionStatut", new TableInfo.Column("ActionStatut", "INTEGER", true, 0));
        _columnsClientWorkOrders.put("ActionEstimatedTime", new TableInfo.Column("ActionEstimatedTime", "REAL", true, 0));
        _columnsClientWorkOrders.put("ActionAction", new TableInfo.Column("ActionAction", "TEXT", false, 0));
        _columnsClientWorkOrders.put("ActionDate", new TableInfo.Column("ActionDate", "INTEGER", true, 0));
        _columnsClientWorkOrders.put("ActionFinalTime", new TableInfo.Column("ActionFinalTime", "REAL", true, 0));
        _columnsClientWorkOrders.put("ActionTitle", new TableInfo.Column("ActionTitle", "TEXT", false, 0));
        _columnsClientWorkOrders.put("ActionScope", new TableInfo.Column("ActionScope", "TEXT", false, 0));
        _columnsClientWorkOrders.put("ActionPriority", new TableInfo.Column("ActionPriority", "INTEGER", true, 0));
        _columnsClientWorkOrders.put("Stepid", new TableInfo.Column("Stepid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientWorkOrders = new HashSet<TableInfo.ForeignKey>(1);
        // This is the same CASCADE/CASCADE key as in actions, from client_work_orders.ProjetId to
        // projects.ProjetId.
        _foreignKeysClientWorkOrders.add(new TableInfo.ForeignKey("projects", "CASCADE", "CASCADE", Arrays.asList("ProjetId"), Arrays.asList("ProjetId")));
        final HashSet<TableInfo.Index> _indicesClientWorkOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientWorkOrders = new TableInfo("client_work_orders", _columnsClientWorkOrders, _foreignKeysClientWorkOrders, _indicesClientWorkOrders);
        final TableInfo _existingClientWorkOrders = TableInfo.read(_db, "client_work_orders");
        if (! _infoClientWorkOrders.equals(_existingClientWorkOrders)) {
          throw new IllegalStateException("Migration didn't properly handle client_work_orders(com.brirelor.controls.db.crm.projectv2.entities.ClientWorkOrder).\n"
                  + " Expected:\n" + _infoClientWorkOrders + "\n"
                  + " Found:\n" + _existingClientWorkOrders);
        }
      }
    }, "8f2f01da3b637b767ac61b1f210a737e", "5c39542bc11b61122c4afa15039846f4");
    // Only the context, file name and callback are set. The callback routes create, upgrade and
    // open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete helper, so this callback works with
    // whichever SupportSQLiteOpenHelper implementation the builder was given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The names must match the CREATE statements exactly. A table left out would change without
  // notifying observers that query it. The list covers the same 16 tables in the same order as
  // createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "projects","actions","project_types","structure_item","clients","crm_services","domaines","subdomaines","admins","project_steps","business","next_steps","teams","documents","rapports","client_work_orders");
  }

  // Deletes every row from all 16 tables while keeping the schema and room_master_table. Cached
  // DAOs are not touched.
  @Override
  public void clearAllTables() {
    // Throws on the main thread, where the deletes and VACUUM would block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The code treats API 21 and above as able to defer foreign-key checks. On older devices it
    // switches enforcement off instead.
    boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys postpones constraint checks until commit and resets when the
      // transaction ends. The deletes can therefore run in any order, and by commit every table is
      // empty, so no violation remains.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // When enforcement is on, deleting projects can cascade into actions and client_work_orders.
      // Their own DELETE lines below empty them either way.
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `actions`");
      _db.execSQL("DELETE FROM `project_types`");
      _db.execSQL("DELETE FROM `structure_item`");
      _db.execSQL("DELETE FROM `clients`");
      _db.execSQL("DELETE FROM `crm_services`");
      _db.execSQL("DELETE FROM `domaines`");
      _db.execSQL("DELETE FROM `subdomaines`");
      _db.execSQL("DELETE FROM `admins`");
      _db.execSQL("DELETE FROM `project_steps`");
      _db.execSQL("DELETE FROM `business`");
      _db.execSQL("DELETE FROM `next_steps`");
      _db.execSQL("DELETE FROM `teams`");
      _db.execSQL("DELETE FROM `documents`");
      _db.execSQL("DELETE FROM `rapports`");
      _db.execSQL("DELETE FROM `client_work_orders`");
      // This only marks success. The commit happens in endTransaction, and an exception before
      // this line rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on every path, either committing or rolling back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint moves the deletions into the main file before VACUUM. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // This uses double-checked locking. After the first call, the unlocked volatile read returns the
  // cached DAO. On first use, the second null check inside the lock stops two threads from each
  // building a ProjectsDAO_Impl. Every getter locks on this, so first-time creation of different
  // DAOs is serialized.
  @Override
  public ProjectsDAO getProjectsDAO() {
    if (_projectsDAO != null) {
      return _projectsDAO;
    } else {
      synchronized(this) {
        if(_projectsDAO == null) {
          _projectsDAO = new ProjectsDAO_Impl(this);
        }
        return _projectsDAO;
      }
    }
  }

  // Returns one shared ActionsDAO_Impl per database object. A different database instance builds
  // its own.
  @Override
  public ActionsDAO getActionsDAO() {
    if (_actionsDAO != null) {
      return _actionsDAO;
    } else {
      synchronized(this) {
        if(_actionsDAO == null) {
          _actionsDAO = new ActionsDAO_Impl(this);
        }
        return _actionsDAO;
      }
    }
  }

  // The same object comes back on every call, so callers may keep the reference rather than
  // calling again.
  @Override
  public ProjectActionsDAO getProjectActionsDAO() {
    if (_projectActionsDAO != null) {
      return _projectActionsDAO;
    } else {
      synchronized(this) {
        if(_projectActionsDAO == null) {
          _projectActionsDAO = new ProjectActionsDAO_Impl(this);
        }
        return _projectActionsDAO;
      }
    }
  }

  // The return inside the synchronized block reads the field while still holding the lock, so it
  // returns the value just written or one set by an earlier caller.
  @Override
  public ProjectTypesDAO getProjectTypesDAO() {
    if (_projectTypesDAO != null) {
      return _projectTypesDAO;
    } else {
      synchronized(this) {
        if(_projectTypesDAO == null) {
          _projectTypesDAO = new ProjectTypesDAO_Impl(this);
        }
        return _projectTypesDAO;
      }
    }
  }

  // Construction runs inside the lock, so a slow StructureDAO_Impl constructor delays other
  // first-time getters. If the constructor throws, the field stays null and the next call tries
  // again.
  @Override
  public StructureDAO getStructureDAO() {
    if (_structureDAO != null) {
      return _structureDAO;
    } else {
      synchronized(this) {
        if(_structureDAO == null) {
          _structureDAO = new StructureDAO_Impl(this);
        }
        return _structureDAO;
      }
    }
  }

  // Never returns null: either the volatile read finds a DAO or the locked branch creates one.
  @Override
  public StructureProjectsDAO getStructureProjectsDAO() {
    if (_structureProjectsDAO != null) {
      return _structureProjectsDAO;
    } else {
      synchronized(this) {
        if(_structureProjectsDAO == null) {
          _structureProjectsDAO = new StructureProjectsDAO_Impl(this);
        }
        return _structureProjectsDAO;
      }
    }
  }

  // A DAO that is never requested costs nothing beyond its null field.
  @Override
  public LevelWithStructuresDAO getLevelWithStructuresDAO() {
    if (_levelWithStructuresDAO != null) {
      return _levelWithStructuresDAO;
    } else {
      synchronized(this) {
        if(_levelWithStructuresDAO == null) {
          _levelWithStructuresDAO = new LevelWithStructuresDAO_Impl(this);
        }
        return _levelWithStructuresDAO;
      }
    }
  }

  // Nothing in this class resets the field after it is set, so clearAllTables and reopening leave
  // the cached ClientDAO in place.
  @Override
  public ClientDAO getClientDAO() {
    if (_clientDAO != null) {
      return _clientDAO;
    } else {
      synchronized(this) {
        if(_clientDAO == null) {
          _clientDAO = new ClientDAO_Impl(this);
        }
        return _clientDAO;
      }
    }
  }

  // The method name comes from the overridden declaration, while the cache field follows the
  // CrmServiceDAO type. Both refer to the same single instance.
  @Override
  public CrmServiceDAO getServicesDAO() {
    if (_crmServiceDAO != null) {
      return _crmServiceDAO;
    } else {
      synchronized(this) {
        if(_crmServiceDAO == null) {
          _crmServiceDAO = new CrmServiceDAO_Impl(this);
        }
        return _crmServiceDAO;
      }
    }
  }

  // getDomainesDAO is backed by _domaineDAO and follows the same lazy single-instance rule.
  @Override
  public DomaineDAO getDomainesDAO() {
    if (_domaineDAO != null) {
      return _domaineDAO;
    } else {
      synchronized(this) {
        if(_domaineDAO == null) {
          _domaineDAO = new DomaineDAO_Impl(this);
        }
        return _domaineDAO;
      }
    }
  }

  // getSubDomainsDAO is backed by _subDomaineDAO and SubDomaineDAO_Impl. Only the names differ
  // from the other getters.
  @Override
  public SubDomaineDAO getSubDomainsDAO() {
    if (_subDomaineDAO != null) {
      return _subDomaineDAO;
    } else {
      synchronized(this) {
        if(_subDomaineDAO == null) {
          _subDomaineDAO = new SubDomaineDAO_Impl(this);
        }
        return _subDomaineDAO;
      }
    }
  }

  // getAdminsDAO returns the AdminBackDAO type, cached in _adminBackDAO.
  @Override
  public AdminBackDAO getAdminsDAO() {
    if (_adminBackDAO != null) {
      return _adminBackDAO;
    } else {
      synchronized(this) {
        if(_adminBackDAO == null) {
          _adminBackDAO = new AdminBackDAO_Impl(this);
        }
        return _adminBackDAO;
      }
    }
  }

  // Creates ProjectStepsDAO_Impl on the first call and returns the cached instance afterwards.
  @Override
  public ProjectStepsDAO getProjectStepsDAO() {
    if (_projectStepsDAO != null) {
      return _projectStepsDAO;
    } else {
      synchronized(this) {
        if(_projectStepsDAO == null) {
          _projectStepsDAO = new ProjectStepsDAO_Impl(this);
        }
        return _projectStepsDAO;
      }
    }
  }

  // BusinessDAO is built lazily and shared by all callers of this database.
  @Override
  public BusinessDAO getBusinessDAO() {
    if (_businessDAO != null) {
      return _businessDAO;
    } else {
      synchronized(this) {
        if(_businessDAO == null) {
          _businessDAO = new BusinessDAO_Impl(this);
        }
        return _businessDAO;
      }
    }
  }

  // Under the shared lock, the second null check decides whether NextStepDAO_Impl is built.
  @Override
  public NextStepDAO getNextStepDAO() {
    if (_nextStepDAO != null) {
      return _nextStepDAO;
    } else {
      synchronized(this) {
        if(_nextStepDAO == null) {
          _nextStepDAO = new NextStepDAO_Impl(this);
        }
        return _nextStepDAO;
      }
    }
  }

  // Returns the single cached ProjectTeamDAO, creating it on the first call.
  @Override
  public ProjectTeamDAO getProjectTeamDAO() {
    if (_projectTeamDAO != null) {
      return _projectTeamDAO;
    } else {
      synchronized(this) {
        if(_projectTeamDAO == null) {
          _projectTeamDAO = new ProjectTeamDAO_Impl(this);
        }
        return _projectTeamDAO;
      }
    }
  }

  // DocumentsDAO_Impl is created once, on first use, and reused afterwards.
  @Override
  public DocumentsDAO getDocumentsDAO() {
    if (_documentsDAO != null) {
      return _documentsDAO;
    } else {
      synchronized(this) {
        if(_documentsDAO == null) {
          _documentsDAO = new DocumentsDAO_Impl(this);
        }
        return _documentsDAO;
      }
    }
  }

  // RapportsDAO follows the same lazily created, shared-instance pattern.
  @Override
  public RapportsDAO getRapportsDAO() {
    if (_rapportsDAO != null) {
      return _rapportsDAO;
    } else {
      synchronized(this) {
        if(_rapportsDAO == null) {
          _rapportsDAO = new RapportsDAO_Impl(this);
        }
        return _rapportsDAO;
      }
    }
  }

  // This is the last of the nineteen getters. It creates ClientWorkOrdersDAO_Impl once and returns
  // it on every later call.
  @Override
  public ClientWorkOrdersDAO getClientWorkOrdersDAO() {
    if (_clientWorkOrdersDAO != null) {
      return _clientWorkOrdersDAO;
    } else {
      synchronized(this) {
        if(_clientWorkOrdersDAO == null) {
          _clientWorkOrdersDAO = new ClientWorkOrdersDAO_Impl(this);
        }
        return _clientWorkOrdersDAO;
      }
    }
  }
}
