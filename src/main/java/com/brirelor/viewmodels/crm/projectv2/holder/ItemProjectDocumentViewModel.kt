/*
 * Holds one project document for a list item and maps a file name to the path of a file-type icon
 * in the app's assets.
 */
package com.brirelor.viewmodels.crm.projectv2.holder

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.entities.Document
import com.brirelor.utils.Configs
import com.brirelor.utils.Utils

class ItemProjectDocumentViewModel(app: Application): BaseViewModel(app) {

    val document: MutableLiveData<Document> by lazy {
        MutableLiveData<Document>().apply { value = null }
    }

    // Icon asset named after the file extension, or the generic icon when there is none
    fun getAssetFile(file: String?): String? {
        val ext = Utils.getFileExtension(file)
        return ext?.let {


            // A null extension and an empty one both fall back to no.png; any other extension
            // yields its path whether or not that asset exists.
            if(it.isNotEmpty())
                "file:///android_asset/${Configs.MEDIA_FILE_ICONS_ASSETS}/${ext}.png"
            else
                "file:///android_asset/${Configs.MEDIA_FILE_ICONS_ASSETS}/no.png"

        }?:kotlin.run {
            "file:///android_asset/${Configs.MEDIA_FILE_ICONS_ASSETS}/no.png"
        }
    }

}
