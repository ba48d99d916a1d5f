package com.brirelor.activities.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brirelor.controls.SessionManager;
import com.brirelor.utils.ConfigsDataHelper;
import com.brirelor.utils.TranslationsDataHelper;

/**
 * A screen of the app: onCreate sets the session and the translation and config stores, then the
 * layout, then calls initComponents() and addListener().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected SessionManager mSessionManager;
    protected TranslationsDataHelper mTATranslations;
    protected ConfigsDataHelper mTAConfigs;

    protected abstract int initLayout();

    protected abstract void initComponents();

    protected abstract void addListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSessionManager = new SessionManager(this);
        mTATranslations = TranslationsDataHelper.getInstance(this);
        initConfigs();
        setContentView(initLayout());
        initComponents();
        addListener();
    }

    /** Takes the config store anew, as before configs are replaced. */
    protected void initConfigs() {
        mTAConfigs = ConfigsDataHelper.getInstance(this);
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(mTATranslations.getTranslation("ok", "OK").getValue(), null)
                .show();
    }

    public void showNetworkError() {
        showAlert(mTATranslations.getTranslation("network_error", "No connection to the server. Please try again later.").getValue());
    }
}
