package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem

class ItemLevelWithStructureModel(app: Application) : BaseViewModel(app) {

    /**
     * The level this row shows; its structure items fill the row's spinner.
     */
    val mLevelWithStructureItem: MutableLiveData<LevelWithStructureItem> by lazy {
        MutableLiveData<LevelWithStructureItem>().apply { value = null }
    }

    /**
     * The structure item chosen in the spinner; null while nothing is chosen.
     */
    val mStructure: MutableLiveData<StructureItem?> by lazy {
        MutableLiveData<StructureItem?>().apply { value = null }
    }

    /**
     * The next level under the chosen item: the levels one deeper whose parent is that item. No
     * item gives no next level.
     */
    fun fetch(structure: StructureItem?): MutableList<LevelWithStructureItem>? {
        if (structure == null) return mutableListOf()
        return ProjectV2Database.getInstance(app).levelWithStructuresDAO
            .getLevelWithStructuresNoLive(level = structure.level + 1, parentId = structure.id)
            .toMutableList()
    }
}
