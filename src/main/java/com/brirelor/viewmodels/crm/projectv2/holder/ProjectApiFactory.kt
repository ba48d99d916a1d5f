/*
 * Returns a new ProjectApi, bound to the application and one fixed service URL, on each call.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import com.brirelor.controls.ws.crm.projectv2.ProjectApi

internal class ProjectApiFactory(private val app:Application) : () -> ProjectApi {
   override fun invoke(): ProjectApi = ProjectApi(app,"https://ws.example/services/ServiceV1.asmx")
}
