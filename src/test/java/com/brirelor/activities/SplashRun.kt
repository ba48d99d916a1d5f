package com.brirelor.activities

import android.app.Dialog
import android.content.pm.Signature
import android.os.Looper
import com.brirelor.dialogs.UnlockCodeDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the launcher under Robolectric against the server stand-in that brirelor.server names: its
 * requests go on real threads, its waits on the main looper's clock, which this moves on.
 */
object SplashRun {

    fun launch(): ActivityController<SplashActivity> {
        // Installed apps are signed; the splash logs the digest of each signature.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("debug certificate".toByteArray()))
        return Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /** Moves the main looper on, 100 ms of its clock a step, until done() holds; fails after 20 s of real time. */
    fun runUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The lock gate's code dialog, while it shows. */
    fun unlockDialog(): UnlockCodeDialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it is UnlockCodeDialog && it.isShowing } as UnlockCodeDialog?

    fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Launches the splash and runs it to the lock gate: the session, translations, configs and CRM user are then loaded. */
    fun toLockGate(): ActivityController<SplashActivity> {
        val splash = launch()
        runUntil("the lock gate") { unlockDialog() != null }
        return splash
    }
}
