/*
 * Shows an image loaded from the address in the PlacePubScreen config, with a close button
 * labelled through the translations. BaseActivity's onCreate calls initComponents before
 * addListener, so mBtnClose is found before its listener is set.
 */
package com.brirelor.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.activities.base.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The campaign screen (config PlacePubScreen, an image), shown once per campaign version; closing it
 * goes on to the dashboard.
 */
public class AdvertisementActivity extends BaseActivity {
    private TextView mBtnClose;

    @Override
    protected int initLayout() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void initComponents() {
        ImageView imgPub = findViewById(R.id.mImgPub);
        ImageLoader.getInstance().displayImage(mTAConfigs.getConfig("PlacePubScreen"), imgPub);
        mBtnClose = findViewById(R.id.mBtnClose);
        mBtnClose.setText(mTATranslations.getTranslation("close", "Close").getValue());
    }

    @Override
    protected void addListener() {
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdvertisementActivity.this, DashboardFragmentActivity.class));
                // Finishing after starting the dashboard takes this screen off the back stack, so
                // back from the dashboard does not return to the image.
                finish();
            }
        });
    }
}
