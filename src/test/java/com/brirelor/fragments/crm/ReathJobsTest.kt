package com.brirelor.fragments.crm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.brirelor.R
import com.brirelor.activities.SplashRun
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.fragments.crm.profile.ReathlesationUserFragment
import com.brirelor.fragments.crm.rathlIntervenant.RathlIntervenantFragment
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import com.brirelor.views.ExpandableHeightGridView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** The Reath jobs, as a new user does them from the dashboard, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReathJobsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
        SplashRun.toLockGate().get().finish()
        SplashRun.unlockDialog()?.dismiss()
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /** The CRM host of the module, once its load has shown the root screen. */
    private fun open(module: String): CRMMainActivity {
        val host = Robolectric.buildActivity(CRMMainActivity::class.java,
                CRMMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup().get()
        SplashRun.runUntil("the $module load") {
            SplashRun.shownDialog() == null && host.supportFragmentManager.findFragmentById(R.id.frame_main) != null
        }
        return host
    }

    private fun save(name: String, host: CRMMainActivity) {
        val root = host.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/reath-$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun userSeesTheCalendarOfTheirOpenRequest() {
        val host = open(CRMMainActivity.MODULE_USER)
        save("user", host)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.frame_main) is ReathlesationUserFragment)
        assertEquals(View.GONE, host.findViewById<TextView>(R.id.mTvNoForm).visibility)
    }

    @Test
    fun intervenantCalendar() {
        val host = open(CRMMainActivity.MODULE_INTERVENANT)
        save("intervenant", host)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.frame_main) is RathlIntervenantFragment)
        assertTrue(host.findViewById<ExpandableHeightGridView>(R.id.gr_calendar).count > 28)
    }
}
