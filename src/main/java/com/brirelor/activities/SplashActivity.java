/*
 * Runs the launch screen: it makes sure translations and configs exist locally, applies any
 * configured lock, then opens the dashboard or an advertisement screen. Loading starts in
 * addListener through loadData, which either reuses cached data or chains downloads: translations,
 * then configs, then the Digitalizr config task, and optionally the language list. Web-service
 * results come back through the flag-keyed onConnectionDone and onConnectionError, and the task
 * result through the ApiListener callbacks. Every path that succeeds ends in stop, which after a
 * delay shows an unlock step or calls startApp. The steps share the translation and config tables,
 * the session manager, the default shared preferences and one handler.
 */
package com.brirelor.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brirelor.GlideApp;
import com.brirelor.R;
import com.brirelor.activities.base.BaseActivity;
import com.brirelor.application.IApplication;
import com.brirelor.controls.ApiListener;
import com.brirelor.controls.BaseTask;
import com.brirelor.controls.MessageManager;
import com.brirelor.controls.db.main.ContentProviderDB;
import com.brirelor.controls.db.main.LanguagesTableAdapter;
import com.brirelor.controls.db.tournee.TourTableAdapter;
import com.brirelor.controls.ws.crm.GetDigitalizrGetConfigTask;
import com.brirelor.controls.ws.main.BaseWSControl;
import com.brirelor.controls.ws.main.BaseWSControlImpl;
import com.brirelor.controls.ws.main.ConfigsWSControl;
import com.brirelor.controls.ws.main.GetLanguageDeviceWSControl;
import com.brirelor.controls.ws.main.TranslationsWSControl;
import com.brirelor.controls.ws.main.UnlockAppWSControl;
import com.brirelor.dialogs.LoadingDialog;
import com.brirelor.dialogs.UnlockCodeDialog;
import com.brirelor.dialogs.UnlockCodeDialog2;
import com.brirelor.listeners.WebServiceCommunicatorListener;
import com.brirelor.objects.IPair;
import com.brirelor.objects.Language;
import com.brirelor.objects.Translation;
import com.brirelor.services.UpdateLocationService;
import com.brirelor.utils.AADLUtils;
import com.brirelor.utils.Base64;
import com.brirelor.utils.CRMFournisseurSharedPrefs;
import com.brirelor.utils.ConfigsDataHelper;
import com.brirelor.utils.SharedPreferenceHelper;
import com.brirelor.utils.TranslationsDataHelper;
import com.brirelor.utils.Utils;
import com.brirelor.utils.WebServiceCommunicator.WebServiceFlag;
import com.brirelor.viewmodels.SplashViewModel;
import com.microsoft.aad.adal.AuthenticationCallback;
import com.microsoft.aad.adal.AuthenticationContext;
import com.microsoft.aad.adal.AuthenticationResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.urbanairship.UAirship;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as the listener for two callback styles: WebServiceCommunicatorListener receives the WS
 * controls' results keyed by WebServiceFlag, and ApiListener receives BaseTask results, used here
 * only for GetDigitalizrGetConfigTask.
 */
public class SplashActivity extends BaseActivity implements WebServiceCommunicatorListener, ApiListener {
    /**
     * Passed to acquireToken as the extra query parameters of the interactive sign-in request in
     * the AD unlock branch.
     */
    public final static String EXTRA_QUERY_PARAM = "nux=1";
    /**
     * Built once by showDialogUnlockApp and reused on later calls; startApp dismisses it if it is
     * still showing, so it does not outlive the activity.
     */
    private Dialog mUnlockDialog;
    /**
     * The one retry or exit dialog shared by every error path; each new warning dismisses the
     * previous one first, so the dialogs never stack.
     */
    private AlertDialog mAlertDialog;
    private ConfigsWSControl mWSConfig;
    private TranslationsWSControl mWSTranslation;
    /**
     * Held so that a newer response or onDestroy can cancel the running parse-and-save task before
     * starting or leaving.
     */
    private AddTranslationsTask mASAddTranslations;
    private AddConfigsTask mASAddConfigs;

    private SharedPreferences mPrefs;
    private Thread thread;

    private boolean finishedDownload = false;
    private boolean finishedCount = true;
    private boolean isStopCall = false;
    private LoadingDialog mLoadingDialog;

    /**
     * The authentication context
     */
    private AuthenticationContext mAuthContext;

    /**
     * Authentication result
     */
    private AuthenticationResult mResult;

    private SplashViewModel mViewModel;

    /**
     * Created on the thread that builds the activity, the main thread, so postDelayed runnables
     * run on the UI looper; onDestroy clears it so a pending delayed stop cannot fire after the
     * activity is gone.
     */
    private final Handler mHandler = new Handler();

    /**
     * Makes push notifications enabled on each resume and saves the push channel id as the
     * session's device id.
     */
    protected void onResume() {
        super.onResume();
        String channelId = UAirship.shared().getPushManager().getChannelId();
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);

        // The channel id is read again after push is enabled; it can still be null at this point,
        // and it is passed to setDeviceID as it is.
        if (!UAirship.shared().getPushManager().isPushEnabled() || null == channelId) {
            UAirship.shared().getPushManager().setPushEnabled(true);
            channelId = UAirship.shared().getPushManager().getChannelId();
        }
        mSessionManager.setDeviceID(channelId);
        // Log messages must not be null, so a missing id is logged as an empty string.
        Log.d("channelId", TextUtils.isEmpty(channelId) ? "" : channelId);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initComponents() {
        // ViewModelProviders keeps the same SplashViewModel across configuration changes, but its
        // config helper and language control are reassigned here on every initComponents, with
        // this activity as the language control's listener.
        mViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        mViewModel.mTAConfigs = ConfigsDataHelper.getInstance(this);
        mViewModel.mWSGetLanguage = new GetLanguageDeviceWSControl(this, this);
        mWSConfig = new ConfigsWSControl(this, this);
        mWSTranslation = new TranslationsWSControl(this, this);
        mPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mLoadingDialog = new LoadingDialog(this);

        // Logs, under the tag PXR, the Base64 form of the SHA-1 digest ("SHA") of each signing
        // certificate of this package; a lookup or digest failure is ignored and only skips the
        // log.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i("PXR", Base64.encodeBytes(md.digest()));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
        // Counts launches in the default preferences; apply writes asynchronously, so a count read
        // elsewhere right away may still be the old value.
        int countLaunch = mPrefs.getInt("COUNT_LAUNCH_APP", 0);
        mPrefs.edit().putInt("COUNT_LAUNCH_APP", countLaunch + 1).apply();
    }

    /**
     * Removes session cookies before the AD sign-in. CookieSyncManager.getInstance throws
     * IllegalStateException when no instance was created, and that case is ignored.
     */
    @SuppressWarnings("deprecation")
    private void clearSessionCookie() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    protected void addListener() {
        // The base activity's listener hook is where the splash flow starts.
        loadData();
    }

    /**
     * Picks where to get data. Online with the session loaded, translations non-empty and configs
     * non-empty: stop runs after 2 s, and stop waits another 2 s, so about 4 s pass before the
     * decision. Online with any of those missing: downloads start. Offline but loaded: cached data
     * is used. Offline and never loaded: a warning offers a retry.
     */
    private void loadData() {
        // Restarts the location service whenever a tour in the local table has not ended, even
        // before any data loads.
        if (TourTableAdapter.getInstance(getApplicationContext()).getNotEndedTour().size() > 0) {
            Intent intent = new Intent(this, UpdateLocationService.class);
            startService(intent);
        }
        if (Utils.isNetworkConnected(this)) {
            if (mSessionManager.isLoaded() && mTATranslations.getTranslationCount() != 0 && ConfigsDataHelper.getInstance(this).getCount() != 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                    }
                }, 2000);
            } else {
                // First link of the download chain: a GET_TRANSLATION result goes to
                // AddTranslationsTask, which calls getConfigs. The language comes from the
                // session, with "fr" as the default.
                mWSTranslation.getTranslation(mSessionManager.getLanguage("fr"), "fr");
            }
        } else {
            if (mSessionManager.isLoaded()) {
                try {
                    // stop reads configs and starts Glide preloads at once, so an exception from
                    // that work falls back to the same network warning.
                    finishedDownload = true;
                    stop();
                } catch (Exception e) {
                    showWarning("Network DisConnected");
                }
            } else {
                showWarning("Network DisConnected");
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Try Again reruns the whole loadData decision, so a
     * network that returns takes the normal path, and Exit finishes the activity.
     */
    private void showWarning(String message) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }

        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setMessage(message);
        mAlertDialog.setCancelable(false);
        mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Try Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
                loadData();
            }
        });

        mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
                finish();
            }
        });

        mAlertDialog.show();
    }

    /**
     * Preloads the two configured images through Glide's submit, which fetches into the cache with
     * no target view. The lock decision is then scheduled, and it sets isStopCall once it runs.
     */
    private void stop() {
        if (!TextUtils.isEmpty(mTAConfigs.getConfig("PlaceConditionPhoto"))) {
            GlideApp.with(this)
                    .load(mTAConfigs.getConfig("PlaceConditionPhoto"))
                    .submit();
        }
        if (!TextUtils.isEmpty(mTAConfigs.getConfig("ArticleLogo"))) {
            GlideApp.with(this)
                    .load(mTAConfigs.getConfig("ArticleLogo"))
                    .submit();
        }
        // The decision runs 2 s later on the main thread's looper.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isStopCall = true;
                boolean needUnlock = false;
                // An unlock is needed only if PlaceIslock is "true", the PlaceIsUnlocked
                // preference is not set, and the app code is not the all-zero one or the main app
                // is not yet unlocked. Example: with the all-zero code and
                // setUnlockedMainApp(true) already stored, no unlock is shown; with any other
                // code, the main-app flag does not matter.
                if ("true".equals(ConfigsDataHelper.getInstance(SplashActivity.this).getConfig("PlaceIslock"))) {
                    if (!mPrefs.getBoolean("PlaceIsUnlocked", false)) {
                        if (!"00000000-0000-0000-0000-000000000000".equals(mSessionManager.getAppCode()) || !mSessionManager.isUnlockedMainApp()) {
                            needUnlock = true;
                        }
                    }
                }

                if (needUnlock) {
                    // The lock type is compared without case. FO, DO and JS use UnlockCodeDialog2,
                    // AD uses the ADAL sign-in, and any other value, including none, uses
                    // UnlockCodeDialog.
                    if ("FO".equalsIgnoreCase(mTAConfigs.getConfig("PlaceLockType"))
                            || "DO".equalsIgnoreCase(mTAConfigs.getConfig("PlaceLockType"))
                            || "JS".equalsIgnoreCase(mTAConfigs.getConfig("PlaceLockType"))
                            ) {
                        UnlockCodeDialog2 dialog = new UnlockCodeDialog2(SplashActivity.this);
                        dialog.setCancelable(false);
                        dialog.show();
                    } else if ("AD".equalsIgnoreCase(mTAConfigs.getConfig("PlaceLockType"))) {
                        clearSessionCookie();
                        try {
                            // AADLUtils.setupKey is only called on devices below API 18
                            // (JELLY_BEAN_MR2), before the authentication context is created from
                            // the configured authority.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                AADLUtils.setupKey();
                            }

                            mAuthContext = new AuthenticationContext(SplashActivity.this, mTAConfigs.getConfig("PlaceADALAuthority"), false);
                        } catch (Exception e) {
                            showAlert("Encryption failed");
                        }

                        // Starts the interactive ADAL sign-in with the configured resource, client
                        // id and redirect URI; the sign-in UI returns through onActivityResult,
                        // which forwards to this context. On success with user info,
                        // PlaceIsUnlocked is saved synchronously with commit, so later launches
                        // skip the lock, and the app starts; a result without user info leaves the
                        // splash on screen.
                        mAuthContext.acquireToken(SplashActivity.this, mTAConfigs.getConfig("PlaceADALRessourceUri"),
                                mTAConfigs.getConfig("PlaceADALClientId"), mTAConfigs.getConfig("PlaceADALRedirectUri"),
                                "", EXTRA_QUERY_PARAM, new AuthenticationCallback<AuthenticationResult>() {
                                    @Override
                                    public void onError(Exception t) {
                                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                                            mLoadingDialog.dismiss();
                                        }

                                        Toast.makeText(getApplicationContext(), "GetToken Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(AuthenticationResult result) {
                                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                                            mLoadingDialog.dismiss();
                                        }

                                        mResult = result;

                                        if (null != mResult.getUserInfo()) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mPrefs.edit().putBoolean("PlaceIsUnlocked", true).commit();
                                                    startApp();
                                                }
                                            });
                                        }
                                    }
                                });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UnlockCodeDialog dialog = new UnlockCodeDialog(SplashActivity.this);
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        });

                    }
                } else {
                    startApp();
                }
            }
        }, 2000);
    }

    /**
     * Forwards every activity result to the authentication context so that ADAL can finish the
     * sign-in that acquireToken started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mAuthContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The dashboard is the default target. The advertisement screen is chosen only when PlaceIsPub
     * is "true", now lies within the begin and end dates inclusive, and the stored PlacePubVersion
     * differs. Example: stored -1, config 3, inside the window: the advertisement shows and 3 is
     * stored, and the next launch sees 3 equal to 3 and goes to the dashboard.
     */
    private void startApp() {
        if (null != mUnlockDialog && mUnlockDialog.isShowing()) {
            mUnlockDialog.dismiss();
        }

        Intent i = new Intent();
        i.setClass(this, DashboardFragmentActivity.class);

        // Show the advertisement screen once per publication version while it is active
        try {
            long current = new Date().getTime();

            long fromP = BaseWSControlImpl.getSOAPDateLong(mTAConfigs.getConfig("PlacePubDateBegin"));
            long toP = BaseWSControlImpl.getSOAPDateLong(mTAConfigs.getConfig("PlacePubDateEnd"));
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            int currentVesion = preferences.getInt("PlacePubVersion", -1);
            // A missing or non-numeric PlacePubVersion makes parseInt throw, and like any other
            // failure in this block the outer catch falls back to the dashboard.
            int newVersion = Integer.parseInt(mTAConfigs.getConfig("PlacePubVersion"));

            if (mTAConfigs.getConfig("PlaceIsPub").equals("true") && (current >= fromP && current <= toP) && currentVesion != newVersion) {
                i.setClass(this, AdvertisementActivity.class);
                preferences.edit().putInt("PlacePubVersion", newVersion).apply();
            } else {
                try {
                    // When no advertisement is due, the cached publication screen image is deleted
                    // from Universal Image Loader's disc cache; any failure, such as a missing
                    // entry, is ignored.
                    ImageLoader.getInstance().getDiscCache().get(ConfigsDataHelper
                            .getInstance(getApplicationContext()).getConfig("PlacePubScreen")).delete();
                } catch (Exception e) {

                }
                i.setClass(this, DashboardFragmentActivity.class);
            }
        } catch (Exception e) {
            i.setClass(this, DashboardFragmentActivity.class);
        }

        startActivity(i);
        // finish keeps the splash out of the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Builds the passcode dialog on the first call and only looks up the edit field again on later
     * calls. Both OK and the keyboard's Done action send the text to verify.
     */
    private void showDialogUnlockApp() {
        final EditText edtCode;
        if (mUnlockDialog == null) {
            mUnlockDialog = new Dialog(this, R.style.UnlockAppDialog);
            mUnlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mUnlockDialog.setContentView(R.layout.dialog_unlock_app);
            mUnlockDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });

            ((TextView) mUnlockDialog.findViewById(com.sikiwis.Resilience.R.id.tv_title)).setText(mTATranslations.getTranslation("enter_code", getString(R.string.passcode_enter_password)).getValue());
            edtCode = (EditText) mUnlockDialog.findViewById(R.id.edt_passcode);
            edtCode.setOnEditorActionListener(new UnlockEditActionListener());
            final Button btnOk = (Button) mUnlockDialog.findViewById(R.id.btn_ok);
            btnOk.setText(TranslationsDataHelper.getInstance(this).getTranslation("ok", "OK").getValue());
            // Config colors are stored without '#', so "FF0000" becomes "#FF0000";
            // Color.parseColor throws IllegalArgumentException on a malformed value. When the key
            // is absent, the button text is black.
            String colorFooter = mTAConfigs.getConfig("color_nav_text");
            if (colorFooter != null) {
                btnOk.setTextColor(Color.parseColor("#" + colorFooter));
            } else {
                btnOk.setTextColor(Color.BLACK);
            }

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verify(edtCode.getText().toString());
                }
            });

            final TextView tvResetToMain = (TextView) mUnlockDialog.findViewById(R.id.tv_resettomain);
            // The Main App reset link appears only when the current app code is not the all-zero
            // one; otherwise it is hidden.
            if (!"00000000-0000-0000-0000-000000000000".equalsIgnoreCase(mSessionManager.getAppCode())) {
                colorFooter = mTAConfigs.getConfig("color_text");
                if (colorFooter != null) {
                    tvResetToMain.setTextColor(Color.parseColor("#" + colorFooter));
                } else {
                    tvResetToMain.setTextColor(Color.BLACK);
                }
                tvResetToMain.setText(Html.fromHtml("<u>" + mTATranslations.getTranslation("main_app", "Main App").getValue() + "</u>"));
                colorFooter = mTAConfigs.getConfig("color_nav");
                if (colorFooter != null) {
                    btnOk.setBackgroundDrawable(Utils.generateStalistButton(Color.parseColor("#" + colorFooter)));
                }

                tvResetToMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final AlertDialog dlg = new AlertDialog.Builder(SplashActivity.this).create();
                        dlg.setMessage(mTATranslations.getTranslation("confirm_choose", "Confirm your choice?").getValue());
                        dlg.setCancelable(false);
                        // Continue resets the session to the main app. It zeroes the store
                        // versions 1 to 10 and every content version, writes the all-zero app
                        // code, clears the loaded flag, wipes the content provider data and CRM
                        // info, then restarts the splash. Because the flag is cleared, the new
                        // loadData downloads translations and configs again.
                        dlg.setButton(DialogInterface.BUTTON1, mTATranslations.getTranslation("continue", "Continue").getValue(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                mSessionManager.setStoreVersion(1, 0);
                                mSessionManager.setStoreVersion(2, 0);
                                mSessionManager.setStoreVersion(3, 0);
                                mSessionManager.setStoreVersion(4, 0);
                                mSessionManager.setStoreVersion(5, 0);
                                mSessionManager.setStoreVersion(6, 0);
                                mSessionManager.setStoreVersion(7, 0);
                                mSessionManager.setStoreVersion(8, 0);
                                mSessionManager.setStoreVersion(9, 0);
                                mSessionManager.setStoreVersion(10, 0);
                                mSessionManager.setAlertVersion(0);
                                mSessionManager.setAnnonceVersion(0);
                                mSessionManager.setAppVersion(0);
                                mSessionManager.setCouponVersion(0);
                                mSessionManager.setEventVersion(0);
                                mSessionManager.setGalleryVersion(0);
                                mSessionManager.setMyContactVersion(0);
                                mSessionManager.setNewVersion(0);
                                mSessionManager.setPlaceVersion(0);
                                mSessionManager.setVideoVersion(0);
                                mSessionManager.setAppCode("00000000-0000-0000-0000-000000000000");
                                mSessionManager.setLoaded(false);
                                ContentProviderDB.clearAllData(getApplicationContext());
                                SharedPreferenceHelper.getInstance(getApplicationContext()).clearCRMUserInfo();
                                CRMFournisseurSharedPrefs.getInstance().clear();

                                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                                // CLEAR_TOP with NEW_TASK clears the activities above the splash,
                                // and finish removes this one, so the relaunched splash starts a
                                // fresh flow.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        });
                        // An AlertDialog button closes its dialog by itself, so Cancel only closes
                        // the confirmation and keeps the passcode dialog.
                        dlg.setButton(DialogInterface.BUTTON2, mTATranslations.getTranslation("cancel", "Cancel").getValue(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        dlg.show();
                    }
                });
            } else {
                tvResetToMain.setVisibility(View.GONE);
            }
            // Dialog.setOnCancelListener replaces the listener set earlier, so cancelling the
            // passcode dialog opens the home screen instead of finishing this activity.
            mUnlockDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Intent homeIntent = new Intent();
                    homeIntent.setAction(Intent.ACTION_MAIN)
                            .addCategory(Intent.CATEGORY_HOME)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(homeIntent);
                }
            });
        } else {
            edtCode = (EditText) mUnlockDialog.findViewById(R.id.edt_passcode);
        }

        mUnlockDialog.show();
        // Posted so that the keyboard request runs once the field is attached to the shown dialog
        // window; a request made earlier can be ignored.
        edtCode.post(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtCode, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Sends the app code and the typed code with language "fr". The answer arrives as UNLOCK_APP
     * in onConnectionDone, or in onConnectionError, which shows a toast.
     */
    private void verify(String inputKey) {
        UnlockAppWSControl wsControl = new UnlockAppWSControl(this, this);
        wsControl.unlock(mSessionManager.getAppCode(), inputKey, "fr");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * AsyncTask.cancel stops onPostExecute from running, so a parse that finishes late cannot
     * start getConfigs or the Digitalizr task on a destroyed activity. Removing the handler's
     * callbacks drops any pending stop decision.
     */
    @Override
    protected void onDestroy() {
        if (mASAddTranslations != null) {
            mASAddTranslations.cancel(true);
            mASAddTranslations = null;
        }
        if (mASAddConfigs != null) {
            mASAddConfigs.cancel(true);
            mASAddConfigs = null;
        }
        if (thread != null) {
            thread.interrupt();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    /**
     * The loading dialog appears only for unlock calls, and the done and error callbacks both
     * dismiss it first.
     */
    @Override
    public void onConnectionOpen(BaseWSControl wsControl, WebServiceFlag flag) {
        if (flag == WebServiceFlag.UNLOCK_APP) {
            mLoadingDialog.show();
        }
    }

    /**
     * Cached data lets a failed download continue. A failed translation call with translations
     * stored moves on to configs, and a failed config call with configs stored goes to stop. With
     * nothing cached, the user gets a warning instead.
     */
    @Override
    public void onConnectionError(BaseWSControl wsControl, WebServiceFlag flag, String errorMsg) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (flag == WebServiceFlag.GET_TRANSLATION) {
            if (mTATranslations.getTranslationCount() > 0) {
                getConfigs();
            } else {
                showWarning(errorMsg);
            }

        } else if (flag == WebServiceFlag.GET_CONFIG ||
                flag == WebServiceFlag.GET_CONFIG_LANGUAGE) {
            if (mTAConfigs.getCount() > 0) {
                finishedDownload = true;
                stop();
            } else {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }

                mAlertDialog = new AlertDialog.Builder(this).create();
                mAlertDialog.setMessage(errorMsg);
                mAlertDialog.setCancelable(false);
                // The retry here calls only getConfigs, so the translations already saved are not
                // downloaded again.
                mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Try Again", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        getConfigs();
                    }
                });

                mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        finish();
                    }
                });

                mAlertDialog.show();
            }
        }
        if (flag == WebServiceFlag.UNLOCK_APP) {
            MessageManager.showToast(getApplicationContext(), errorMsg);
        }
    }

    /**
     * Passes each successful response to its step by flag. The raw response is logged first, and
     * String.valueOf guards against a null response.
     */
    @Override
    public void onConnectionDone(BaseWSControl wsControl, WebServiceFlag flag, String response) {
        Log.e("RES", String.valueOf(response));
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        if (flag == WebServiceFlag.GET_LANGUAGE) {
            if (response != null) {
                try {
                    ArrayList<Language> alertsCategory = null;
                    // The parsed list replaces the whole languages table, and each language's list
                    // index is stored as its position. A parse failure is only printed, and stop
                    // still runs with the old or empty table.
                    alertsCategory = mViewModel.mWSGetLanguage.parseAlertSettings(response);
                    if (alertsCategory != null) {
                        LanguagesTableAdapter adapter = new LanguagesTableAdapter(this);
                        adapter.clearLanguages();
                        for (int j = 0; j < alertsCategory.size(); j++) {
                            adapter.addLanguage(alertsCategory.get(j), j);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            stop();
        } else if (flag == WebServiceFlag.GET_TRANSLATION) {
            // Any earlier translation task is cancelled first, so two saves cannot clear and
            // refill the table at the same time.
            if (mASAddTranslations != null) {
                mASAddTranslations.cancel(true);
                mASAddTranslations = null;
            }

            mASAddTranslations = new AddTranslationsTask();
            mASAddTranslations.execute(response);
        } else if (flag == WebServiceFlag.GET_CONFIG || flag == WebServiceFlag.GET_CONFIG_LANGUAGE) {
            if (mASAddConfigs != null) {
                mASAddConfigs.cancel(true);
                mASAddConfigs = null;
            }
            // initConfigs runs before the new config response is parsed and saved in the
            // background.
            initConfigs();
            mASAddConfigs = new AddConfigsTask();
            mASAddConfigs.execute(response);
        } else if (flag == WebServiceFlag.UNLOCK_APP) {
            // A successful unlock sets PlaceIsUnlocked synchronously. With the all-zero app code
            // it also sets the main-app unlocked flag, which the check in stop reads on later
            // launches.
            if (UnlockAppWSControl.isOk(response)) {
                mPrefs.edit().putBoolean("PlaceIsUnlocked", true).commit();
                if ("00000000-0000-0000-0000-000000000000".equals(mSessionManager.getAppCode())) {
                    mSessionManager.setUnlockedMainApp(true);
                }
                startApp();
            } else {
                // A wrong code shows the "wrong_code" translation, and nothing is shown when that
                // key has no translation.
                Translation translation = mTATranslations.getTranslation("wrong_code");
                if (translation != null) {
                    Toast.makeText(this, translation.getValue(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Parses the translation response off the main thread and replaces the table, clearing it
     * before saveAll so it holds only the latest response. onPostExecute runs on the UI thread and
     * moves on to the config download.
     */
    public class AddTranslationsTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            ArrayList<Translation> translations = mWSTranslation.parseTranslations(params[0]);
            mTATranslations.clear();
            mTATranslations.saveAll(translations);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            getConfigs();
        }
    }

    /**
     * Requests configs for the current app code in the session's language, with "fr" as the
     * default; results return as GET_CONFIG in onConnectionDone or onConnectionError.
     */
    private void getConfigs() {
        mWSConfig.getConfigs(mSessionManager.getAppCode(), mSessionManager.getLanguage("fr"), "fr");
    }

    /**
     * Replaces the config table with the parsed response in the background, then on the UI thread
     * saves the CRM code from PlaceAppCRMCode and runs GetDigitalizrGetConfigTask, which reports
     * back through the ApiListener callbacks.
     */
    public class AddConfigsTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            ArrayList<IPair> list = mWSConfig.parseConfigs(params[0]);
            mTAConfigs.clear();
            mTAConfigs.saveAll(list);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            finishedDownload = true;
            SharedPreferenceHelper.getInstance(IApplication.Companion.getMInstance()).setCRMCode(ConfigsDataHelper.getInstance(IApplication.Companion.getMInstance()).getConfig("PlaceAppCRMCode"));
            new GetDigitalizrGetConfigTask(SplashActivity.this, SplashActivity.this).execute();
        }
    }

    @Override
    public void onConnectionOpen(BaseTask task) {

    }

    /**
     * Marks the session as loaded, which lets the next launch take the cached path in loadData,
     * and broadcasts the update action with type -1. With PlaceIsLangue "true" the language list
     * is requested, and the GET_LANGUAGE branch of onConnectionDone ends in stop.
     */
    @Override
    public void onConnectionSuccess(BaseTask task, Object obj) {
        if (task instanceof GetDigitalizrGetConfigTask) {
            mSessionManager.setLoaded(true);
            Intent intent = new Intent("com.sikiwis.Resilience.sevices.UpdateService");
            intent.putExtra("type", -1);
            sendBroadcast(intent);
            // if enable the language selection, we need to fetch languages from api
            // otherwise go to the main page directly
            if (!TextUtils.isEmpty(mTAConfigs.getConfig("PlaceIsLangue")) && mTAConfigs.getConfig("PlaceIsLangue").equals("true")) {
                mViewModel.getLanguage();
            } else {
                stop();
            }
        }
    }

    /**
     * A failed Digitalizr task shows a retry dialog with the exception message. The retry reruns
     * only that task, since translations and configs are already saved.
     */
    @Override
    public void onConnectionError(BaseTask task, Exception e) {
        if (task instanceof GetDigitalizrGetConfigTask) {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
            }

            mAlertDialog = new AlertDialog.Builder(this).create();
            mAlertDialog.setMessage(e.getMessage());
            mAlertDialog.setCancelable(false);
            mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Try Again", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    mAlertDialog.dismiss();
                    new GetDigitalizrGetConfigTask(SplashActivity.this, SplashActivity.this).execute();
                }
            });

            mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    mAlertDialog.dismiss();
                    finish();
                }
            });

            mAlertDialog.show();
        }
    }

    /**
     * IME_NULL is the action code for the Enter key, and IME_ACTION_DONE comes from the soft
     * keyboard's Done button. Both submit the code, and returning true consumes the event so the
     * keyboard does not also handle it.
     */
    private class UnlockEditActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_DONE) {
                verify(textView.getText().toString());
                return true;
            }
            return false;
        }
    }


}
