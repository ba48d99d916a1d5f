/*
 * Builds the complete info window shown over a map marker. It inflates a data-bound layout and
 * tints its background with the color from getColor2. When the marker carries a CompanyBT tag, it
 * also fills in whether the intervention is current or next, plus its reference and address.
 * getInfoWindow never returns null, so the map always uses that view; getInfoContents is there
 * only to satisfy the interface.
 */
package com.brirelor.dialogs.infoWindowMap;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT;
import com.brirelor.databinding.InfoWindowMapBinding;
import com.brirelor.utils.TranslationsDataHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.Calendar;

public class InfoWindowInterventionAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * Used both to inflate the layout and to reach the translations helper.
     */
    private Context mContext;

    public InfoWindowInterventionAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
       // Inflated with no parent and not attached, because the map draws the returned root view
       // itself.
       InfoWindowMapBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.info_window_map, null, false);
        Drawable background = binding.mLlInfoGroup.getBackground();
        // SRC_ATOP keeps the drawable's shape and alpha and replaces only its color.
        background.setColorFilter(new PorterDuffColorFilter(ResourcesConstantKt.getColor2(), PorterDuff.Mode.SRC_ATOP));
        binding.mLlInfoGroup.setBackground(background);

        // With no tag, the texts keep their layout defaults and the tinted window still appears.
        Object tag = marker.getTag();
        if(tag != null){
            // Midnight at the start of today in the device's time zone, used as the cut-off for
            // "current".
            Calendar now = Calendar.getInstance();
            now.set(Calendar.HOUR_OF_DAY, 0);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);

            String strCurrent = TranslationsDataHelper.getInstance(mContext).getTranslation("crm_intervention_bt_current", "crm_intervention_bt_current").getValue();
            String strNext = TranslationsDataHelper.getInstance(mContext).getTranslation("crm_intervention_bt_next", "crm_intervention_bt_next").getValue();
            // Any marker that has a tag must carry a CompanyBT, or this cast throws.
            CompanyBT bt = ((CompanyBT)tag);
            // Anything starting after today's midnight counts as next. A beginDate of 09:00 today
            // is greater than 00:00 today, so it shows "next"; a beginDate of yesterday shows
            // "current".
            binding.mTvCurrentSites.setText(bt.beginDate > now.getTimeInMillis() ? strNext : strCurrent);
            binding.mTvRef.setText(bt.ref);
            binding.mTvAddress.setText(bt.ladress);
        }
        // Applied now: the map takes the window as it is returned.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
