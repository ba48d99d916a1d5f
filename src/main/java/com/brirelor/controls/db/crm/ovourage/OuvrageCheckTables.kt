/*
 * Five adapters store the check data of ouvrages. Each add puts a row under its ovourageId turned
 * into a string, and each remove passes the given id to delete in that same string form, so an id
 * of 42 becomes the key "42" on both sides. Every adapter is reached through its companion because
 * its constructor is private.
 */
package com.brirelor.controls.db.crm.ovourage

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.crm.ovourage.ActionPlan
import com.brirelor.objects.crm.ovourage.CheckList
import com.brirelor.objects.crm.ovourage.CheckListCheck
import com.brirelor.objects.crm.ovourage.CheckPoint
import com.brirelor.objects.crm.ovourage.ChecklistStatus

// The stored checks of the ouvrages, by ouvrage.

class CheckPointTableAdapter private constructor(context: Context) :
    RowsTable<CheckPoint>(context, "check_points", CheckPoint::class.java) {
    /**
     * The Long is turned into a string to match the key that add writes from it.ovourageId.
     */
    fun remove(ovourageId: Long) = delete(ovourageId.toString())
    fun add(list: List<CheckPoint>) = put(list, { it.ovourageId.toString() })

    companion object : Instance<CheckPointTableAdapter>(::CheckPointTableAdapter)
}

class CheckListTableAdapter private constructor(context: Context) :
    RowsTable<CheckList>(context, "check_lists", CheckList::class.java) {
    fun remove(ovourageId: Long) = delete(ovourageId.toString())
    fun add(list: List<CheckList>) = put(list, { it.ovourageId.toString() })

    companion object : Instance<CheckListTableAdapter>(::CheckListTableAdapter)
}

class CheckListCheckTableAdapter private constructor(context: Context) :
    RowsTable<CheckListCheck>(context, "check_list_checks", CheckListCheck::class.java) {
    /**
     * Unlike its neighbours, this adapter has no remove by ouvrage: clear passes null to delete,
     * while add still keys rows by ovourageId.
     */
    fun clear() = delete(null)
    fun add(list: List<CheckListCheck>) = put(list, { it.ovourageId.toString() })

    companion object : Instance<CheckListCheckTableAdapter>(::CheckListCheckTableAdapter)
}

class ChecklistStatusTableAdapter private constructor(context: Context) :
    RowsTable<ChecklistStatus>(context, "checklist_status", ChecklistStatus::class.java) {
    fun remove(ovourageId: Long) = delete(ovourageId.toString())
    fun add(list: List<ChecklistStatus>) = put(list, { it.ovourageId.toString() })

    companion object : Instance<ChecklistStatusTableAdapter>(::ChecklistStatusTableAdapter)
}

class ActionPlanTableAdapter private constructor(context: Context) :
    RowsTable<ActionPlan>(context, "action_plans", ActionPlan::class.java) {
    fun remove(ovourageId: Long) = delete(ovourageId.toString())
    fun add(list: List<ActionPlan>) = put(list, { it.ovourageId.toString() })

    companion object : Instance<ActionPlanTableAdapter>(::ActionPlanTableAdapter)
}
