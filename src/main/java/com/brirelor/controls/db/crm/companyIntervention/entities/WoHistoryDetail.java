/*
 * Builds a translated one-line history entry for a closed action by filling a template's
 * placeholders from the wrapped action.
 */
package com.brirelor.controls.db.crm.companyIntervention.entities;

import androidx.annotation.NonNull;

import com.brirelor.application.IApplication;
import com.brirelor.controls.db.crm.projectv2.entities.BaseEntity;
import com.brirelor.utils.Configs;
import com.brirelor.utils.TranslationsDataHelper;

import java.util.Date;

public class WoHistoryDetail extends BaseEntity {

    public CompanyInterventionAction action;

    @NonNull
    @Override
    public String toString() {
        // action must be set before this runs. The template under key wo_history_detail has [WO],
        // [ACTION], [USER] and [DATE] replaced in turn by the action's id, title, realisator and
        // formatted close date; e.g. id 12 puts "12" where [WO] stood.
        return TranslationsDataHelper.getInstance(IApplication.mInstance)
                .getTranslation("wo_history_detail", "wo_history_detail").getValue()
                .replace("[WO]", String.valueOf(action.id))
                .replace("[ACTION]", action.name)
                .replace("[USER]", action.realisator)
                .replace("[DATE]", Configs.DATE_FORMATTER8.format(new Date(action.dateClose)));
    }
}
