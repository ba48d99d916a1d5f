package com.brirelor

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import com.brirelor.activities.DashboardFragmentActivity
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.activities.SplashRun
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the launcher under Robolectric against the running server
 * stand-in (-Dbrirelor.server, default http://127.0.0.1:8089) and saves a PNG of each screen it
 * reaches in target/screens. With -Dstart=dashboard it loads the session as the splash does,
 * then starts behind the lock gate, at DashboardFragmentActivity, and opens each of its entries.
 * Not a test: surefire runs it only when named (-Dtest=StartRun).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {
    private val screens = File("target/screens").apply { mkdirs() }
    private var count = 0

    @Test
    fun run() {
        if (System.getProperty("brirelor.server").isNullOrEmpty()) {
            System.setProperty("brirelor.server", "http://127.0.0.1:8089")
        }
        if (System.getProperty("start") == "dashboard") {
            val splash = SplashRun.toLockGate().get()
            SplashRun.unlockDialog()?.dismiss()
            splash.finish()
            val dashboard = Robolectric.buildActivity(DashboardFragmentActivity::class.java).setup().get()
            show(dashboard)
            // Each entry in turn: the CRM host with the module's root screen, once its load has ended.
            val entries = dashboard.findViewById<ViewGroup>(R.id.mLlEntries)
            for (i in 0 until entries.childCount) {
                entries.getChildAt(i).performClick()
                val host = Robolectric.buildActivity(CRMMainActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
                SplashRun.runUntil("the module's load") { SplashRun.shownDialog() == null }
                save(host.intent.getStringExtra(CRMMainActivity.EXTRA_MODULE)!!, host, null)
            }
            return
        }
        val splash = SplashRun.launch().get()
        save("splash", splash, null)
        var shown: Dialog? = null
        var next: Activity? = null
        SplashRun.runUntil("a dialog or the next screen") {
            shown = SplashRun.shownDialog()
            val intent = shadowOf(splash).peekNextStartedActivity()
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                next = Robolectric.buildActivity(type, intent).setup().get()
            }
            shown != null || next != null
        }
        if (shown != null) save(shown!!.javaClass.simpleName, splash, shown) else show(next!!)
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        save(activity.javaClass.simpleName, activity, SplashRun.shownDialog())
    }

    /** The screen, with the dialog over it, dimmed, when one shows. */
    private fun save(name: String, activity: Activity, dialog: Dialog?) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null) {
            canvas.drawColor(Color.argb(0x99, 0, 0, 0))
            val window = dialog.window!!.decorView
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
        }
        val file = File(screens, "%02d-%s.png".format(++count, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }
}
