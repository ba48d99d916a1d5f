package com.brirelor.dialogs;

import android.content.Context;

import java.util.Locale;

/** The code dialog of the lock types FO, DO and JS: its title is the one of the lock type. */
public class UnlockCodeDialog2 extends UnlockCodeDialog {

    public UnlockCodeDialog2(Context context) {
        super(context);
    }

    @Override
    protected String getTitleText() {
        String lockType = String.valueOf(mTAConfigs.getConfig("PlaceLockType")).toLowerCase(Locale.ROOT);
        return mTATranslations.getTranslation("enter_code_" + lockType, super.getTitleText()).getValue();
    }
}
