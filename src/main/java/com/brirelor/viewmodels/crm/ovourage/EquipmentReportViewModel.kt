package com.brirelor.viewmodels.crm.ovourage

import android.arch.lifecycle.ViewModel
import com.brirelor.objects.crm.ovourage.EquipmentAT

/** The equipments (AT) of the ouvrage that the equipment report shows. */
class EquipmentReportViewModel : ViewModel() {
    var aTlist: List<EquipmentAT> = emptyList()
}
