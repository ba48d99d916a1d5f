/*
 * Builds the home entries in code from ENTRIES: initComponents adds one full-width text row per
 * entry to mLlEntries, labelled through the translations and tagged with its module string.
 * addListener, which BaseActivity calls right after, gives each row a click that opens
 * CRMMainActivity for that tag. Colours come from configs through configColor, each with its own
 * fallback.
 */
package com.brirelor.activities;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.activities.base.BaseActivity;
import com.brirelor.activities.crm.CRMMainActivity;

/**
 * The app's home behind the lock gate: one entry per root screen of the CRM (projects,
 * interventions, and the manager, validator, intervenant and user screens of requests).
 */
public class DashboardFragmentActivity extends BaseActivity {
    /** The entries: translation key, the label used when there is no translation, and the CRM module it opens. */
    private static final String[][] ENTRIES = {
            {"my_projet", "Projects", CRMMainActivity.MODULE_PROJECTS},
            {"crm_interventions", "Interventions", CRMMainActivity.MODULE_INTERVENTIONS},
            {"reath_manager", "Manager", CRMMainActivity.MODULE_MANAGER},
            {"reath_validator", "Validator", CRMMainActivity.MODULE_VALIDATOR},
            {"reath_intervenant", "Intervenant", CRMMainActivity.MODULE_INTERVENANT},
            {"reath_user", "User", CRMMainActivity.MODULE_USER}};

    private LinearLayout mLlEntries;

    @Override
    protected int initLayout() {
        return R.layout.activity_dashboard;
    }

    @Override
    protected void initComponents() {
        TextView tvNavTitle = findViewById(R.id.mTvNavTitle);
        tvNavTitle.setText(mTATranslations.getTranslation("dashboard", "Dashboard").getValue());
        tvNavTitle.setBackgroundColor(configColor("color_nav", Color.DKGRAY));
        tvNavTitle.setTextColor(configColor("color_nav_text", Color.WHITE));
        mLlEntries = findViewById(R.id.mLlEntries);
        mLlEntries.setBackgroundColor(configColor("color_bg_home", Color.WHITE));

        // Read once before the loop; all four sides of every row use the same padding.
        int padding = getResources().getDimensionPixelSize(R.dimen.dashboard_entry_padding);
        for (String[] entry : ENTRIES) {
            TextView tvEntry = new TextView(this);
            tvEntry.setText(mTATranslations.getTranslation(entry[0], entry[1]).getValue());
            tvEntry.setTextColor(configColor("color_text_home", Color.BLACK));
            tvEntry.setTextSize(18);
            tvEntry.setGravity(Gravity.CENTER_VERTICAL);
            tvEntry.setPadding(padding, padding, padding, padding);
            // The tag is the only link between a row and its module; the click handler casts it
            // back to String.
            tvEntry.setTag(entry[2]);
            mLlEntries.addView(tvEntry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void addListener() {
        // The children are the rows added in initComponents; each handler reads the clicked view's
        // tag, not the loop index, so no index is captured.
        for (int i = 0; i < mLlEntries.getChildCount(); i++) {
            mLlEntries.getChildAt(i).setOnClickListener(v ->
                    startActivity(CRMMainActivity.newIntent(this, (String) v.getTag())));
        }
    }

    /** A colour config: bare hex digits, without "#". */
    private int configColor(String key, int defaultColor) {
        String value = mTAConfigs.getConfig(key);
        // A missing config (null) gives the default; otherwise '#' is prepended, so 'FF0000'
        // becomes '#FF0000', red. Color.parseColor throws IllegalArgumentException for text it
        // cannot read as a colour.
        return value == null ? defaultColor : Color.parseColor("#" + value);
    }
}
