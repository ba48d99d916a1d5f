package com.brirelor.viewmodels.crm.projectv2

import android.app.Application
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database

/**
 * A function type so a view model can open the project database lazily, on first use.
 */
internal class MDatabaseInitializer(private val app: Application) : () -> ProjectV2Database {
    override fun invoke(): ProjectV2Database = ProjectV2Database.getInstance(app)
}
