/*
 * Asks for an unlock code and sends it, with the session's app code, to UnlockAppWSControl. Title
 * and button text come from TranslationsDataHelper with built-in fallbacks, and the button colours
 * come from ConfigsDataHelper hex values. Both the button and the keyboard's done action call
 * verify, which wraps the opening context's listener and forwards every callback to it.
 */
package com.brirelor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.controls.SessionManager;
import com.brirelor.controls.ws.main.BaseWSControl;
import com.brirelor.controls.ws.main.UnlockAppWSControl;
import com.brirelor.listeners.WebServiceCommunicatorListener;
import com.brirelor.utils.ConfigsDataHelper;
import com.brirelor.utils.TranslationsDataHelper;
import com.brirelor.utils.Utils;
import com.brirelor.utils.WebServiceCommunicator.WebServiceFlag;

/**
 * The lock gate's code dialog. The code goes to UnlockAppWSControl, whose answer goes to the
 * screen that opened the dialog (the splash, a WebServiceCommunicatorListener) as UNLOCK_APP; the
 * dialog closes itself only when the code is accepted, as the screen then leaves.
 */
public class UnlockCodeDialog extends Dialog {
    private final Context mContext;
    protected final TranslationsDataHelper mTATranslations;
    protected final ConfigsDataHelper mTAConfigs;

    public UnlockCodeDialog(Context context) {
        super(context, R.style.UnlockAppDialog);
        mContext = context;
        mTATranslations = TranslationsDataHelper.getInstance(context);
        mTAConfigs = ConfigsDataHelper.getInstance(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_unlock_app);

        TextView tvTitle = findViewById(com.sikiwis.Resilience.R.id.tv_title);
        // getTitleText is called from the constructor, so a subclass override runs before the
        // subclass's own fields are set and may use only the fields assigned above.
        tvTitle.setText(getTitleText());
        final EditText edtCode = findViewById(R.id.edt_passcode);
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setText(mTATranslations.getTranslation("ok", "OK").getValue());
        String colorText = mTAConfigs.getConfig("color_nav_text");
        // Config colours are hex without the leading hash, so "FF8800" becomes "#FF8800";
        // Color.parseColor throws on a value it cannot read, and a missing text colour falls back
        // to black.
        btnOk.setTextColor(colorText != null ? Color.parseColor("#" + colorText) : Color.BLACK);
        String colorNav = mTAConfigs.getConfig("color_nav");
        if (colorNav != null) {
            btnOk.setBackground(Utils.generateStalistButton(Color.parseColor("#" + colorNav)));
        }
        findViewById(R.id.tv_resettomain).setVisibility(View.GONE);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify(edtCode.getText().toString());
            }
        });
        edtCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // IME_NULL covers the Enter key; returning true consumes the action so it is not
                // handled again.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    verify(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    protected String getTitleText() {
        return mTATranslations.getTranslation("enter_code", mContext.getString(R.string.passcode_enter_password)).getValue();
    }

    private void verify(String code) {
        // The dialog's context must implement WebServiceCommunicatorListener, or this cast throws
        // ClassCastException when the code is sent.
        final WebServiceCommunicatorListener screen = (WebServiceCommunicatorListener) mContext;
        new UnlockAppWSControl(mContext, new WebServiceCommunicatorListener() {
            @Override
            public void onConnectionOpen(BaseWSControl wsControl, WebServiceFlag flag) {
                screen.onConnectionOpen(wsControl, flag);
            }

            @Override
            public void onConnectionError(BaseWSControl wsControl, WebServiceFlag flag, String errorMsg) {
                screen.onConnectionError(wsControl, flag, errorMsg);
            }

            @Override
            public void onConnectionDone(BaseWSControl wsControl, WebServiceFlag flag, String response) {
                // Dismissing before forwarding means the screen finds the dialog already gone when
                // it handles the success; on a refused code the dialog stays open for another try.
                if (UnlockAppWSControl.isOk(response)) {
                    dismiss();
                }
                screen.onConnectionDone(wsControl, flag, response);
            }
        }).unlock(new SessionManager(mContext).getAppCode(), code, "fr");
    }
}
