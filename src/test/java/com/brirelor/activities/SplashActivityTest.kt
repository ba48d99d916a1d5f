/*
 * Drives SplashActivity under Robolectric against a StubServer that is started fresh for each
 * test. The server's URL reaches the app through the Configs.SERVER_PROPERTY system property. The
 * tests cover a first online launch up to the lock gate's code dialog, a refused code, an offline
 * launch retried from an alert, a second launch that reuses the loaded session, and the AD lock
 * type. Each test ends by checking that the splash is still the screen in front.
 */
package com.brirelor.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.brirelor.R
import com.brirelor.controls.SessionManager
import com.brirelor.dialogs.UnlockCodeDialog2
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import com.brirelor.utils.ConfigsDataHelper
import com.brirelor.utils.SharedPreferenceHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.activities.SplashRun.runUntil
import com.brirelor.activities.SplashRun.unlockDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // The server is given port 0, and its URL is read back from the server afterwards rather
        // than built from a fixed port.
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        // The property is cleared before the server stops, so no later test can pick up this
        // server's URL.
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * All three checks are needed to show the splash has not moved on: it is not finishing, it
     * started no activity, and PlaceIsUnlocked is false or absent in the default preferences.
     */
    private fun assertStillOnSplash(splash: SplashActivity) {
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PlaceIsUnlocked", false))
    }

    @Test
    fun firstLaunchOnlineStoresTranslationsConfigsAndCrmUserThenStopsAtTheLock() {
        val splash = SplashRun.toLockGate().get()

        assertEquals("Valider", TranslationsDataHelper.getInstance(context).getTranslation("ok")?.value)
        assertEquals("true", ConfigsDataHelper.getInstance(context).getConfig("PlaceIslock"))
        // The CRM code and user id are only set once the first launch has finished talking to the
        // server.
        assertEquals("BRIRELOR-CRM", Configs.getCRMCode())
        assertEquals("1", SharedPreferenceHelper.getInstance(context).crmUserId)
        assertTrue(SessionManager(context).isLoaded)
        // lock type FO: the second code dialog, titled for that type
        val dialog = unlockDialog()!!
        assertTrue(dialog is UnlockCodeDialog2)
        assertEquals("Code fournisseur", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertStillOnSplash(splash)
    }

    @Test
    fun aCodeSentIsRefusedAndTheAppStaysOnTheSplash() {
        val splash = SplashRun.toLockGate().get()
        val dialog = unlockDialog()!!
        // The server refuses "1234", so the dialog must stay open after the refusal toast.
        dialog.findViewById<EditText>(R.id.edt_passcode).setText("1234")
        dialog.findViewById<Button>(R.id.btn_ok).performClick()

        // The code is checked off the main thread, so the toast appears only after the looper has
        // been moved on. Reading it before this wait would give null.
        runUntil("the answer to the code") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Code incorrect", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertStillOnSplash(splash)
    }

    @Test
    fun offlineWithoutSessionOffersTryAgainWhichRetries() {
        // The active network is kept before being set to null, so the same network can be restored
        // for the retry.
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val network = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val splash = SplashRun.launch().get()

        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Network DisConnected", shadowOf(alert).message)
        // Nothing was downloaded while offline, so the "ok" translation does not exist yet.
        assertNull(TranslationsDataHelper.getInstance(context).getTranslation("ok"))

        connectivity.setActiveNetworkInfo(network)
        // The network is restored before Try again is clicked, otherwise the retry would meet the
        // same disconnected alert.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil("the lock gate") { unlockDialog() != null }
        assertEquals("Valider", TranslationsDataHelper.getInstance(context).getTranslation("ok")?.value)
        assertStillOnSplash(splash)
    }

    @Test
    fun aSecondLaunchWithALoadedSessionSkipsTheDownloads() {
        val first = SplashRun.toLockGate()
        // The first dialog is dismissed and its activity destroyed, so unlockDialog() can then
        // only find the second launch's dialog.
        unlockDialog()!!.dismiss()
        first.pause().stop().destroy()
        // The server's texts change; a second launch that downloaded them would store the new one.
        server.table("main_translations")[0].asJsonObject.addProperty("value", "Confirmer")

        val second = SplashRun.toLockGate()
        // "Valider" rather than "Confirmer" shows the second launch did not fetch the translations
        // again.
        assertEquals("Valider", TranslationsDataHelper.getInstance(context).getTranslation("ok")?.value)
        assertStillOnSplash(second.get())

        // A splash left before its two seconds are up shows nothing more.
        unlockDialog()!!.dismiss()
        second.pause().stop().destroy()
        SplashRun.launch().pause().stop().destroy()
        // Five seconds of looper time carry both destroyed splashes well past their two-second
        // wait. A dialog after this would mean a destroyed splash still acted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(unlockDialog())
    }

    @Test
    fun theAdLockTypeEndsInTheSignInStandInsError() {
        // The first config row's lock type is switched to AD before launch, so the splash takes
        // the sign-in path instead of showing a code dialog.
        server.table("main_configs")[0].asJsonObject.getAsJsonObject("configs").addProperty("PlaceLockType", "AD")
        val splash = SplashRun.launch().get()

        runUntil("the sign-in answer") { ShadowToast.getTextOfLatestToast() != null }
        val toast = ShadowToast.getTextOfLatestToast()
        // The toast text is passed as the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(toast, toast.startsWith("GetToken Error:") && toast.contains("ADAL stand-in"))
        assertNull(unlockDialog())
        assertStillOnSplash(splash)
    }
}
