/*
 * Drives SynchronizeDialog and ReloadStoresDialog against a StubServer and waits on the main
 * looper until the dialog's callback has set completed. It then checks the message the dialog
 * shows, the activity it starts and the store rows. runUnreachable repeats a dialog against a port
 * that was just closed, expecting completed true and the connection error alert. JUnit builds the
 * test class anew for each test, so each test gets its own ManagerErrorActivity.
 */
package com.brirelor.dialogs.inventory

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import com.brirelor.R
import com.brirelor.activities.inventory.ManagerErrorActivity
import com.brirelor.controls.db.inventory.InventoryTableAdapter
import com.brirelor.controls.db.inventory.StoreTableAdapter
import com.brirelor.objects.inventory.InventoryLine
import com.brirelor.objects.inventory.Store
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.ServerSocket

/** The inventory stores sent to Maximo through the server stand-in, which knows MAG-NORD and MAG-SUD. */
@RunWith(RobolectricTestRunner::class)
class InventoryDialogsTest {
    private lateinit var server: StubServer
    /**
     * Built in the field initializer for each test; it is the dialogs' context and the activity
     * whose started activities are checked below.
     */
    private val activity = Robolectric.buildActivity(ManagerErrorActivity::class.java).setup().get()
    /**
     * null while a sending runs; the dialog's callback sets it to true or false.
     */
    private var completed: Boolean? = null

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Shows the dialog and polls the main looper until completed is set or 20 seconds pass, then
     * returns the text shown in tv_message.
     */
    private fun runUntilComplete(dialog: Dialog): String {
        dialog.show()
        val deadline = System.currentTimeMillis() + 20_000
        // completed must be null on entry, or the loop ends at once; runUnreachable resets it for
        // that reason.
        while (completed == null) {
            check(System.currentTimeMillis() < deadline) { "the sending did not end" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return dialog.findViewById<TextView>(R.id.tv_message).text.toString()
    }

    /** Points the app at a closed port, then runs the dialog: no answer comes, and the network error shows. */
    private fun runUnreachable(dialog: Dialog) {
        completed = null
        // ServerSocket(0) takes a free port and use closes the socket right away, so the URL names
        // a port nothing listens on.
        System.setProperty(Configs.SERVER_PROPERTY, "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        runUntilComplete(dialog)
        // true here, where each full run in the tests below gives false.
        assertEquals(true, completed)
        assertEquals("No connection to the server. Please try again later.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun synchronizingSendsEveryStoreAndOpensTheFailures() {
        // MAG-OUEST is not among the stores the server knows, so its send fails.
        StoreTableAdapter.getInstance(activity).addOrUpdate(listOf(Store("MAG-NORD"), Store("MAG-OUEST")))
        InventoryTableAdapter.getInstance(activity).add(listOf(InventoryLine("MAG-NORD", "Vis M8", 120)))

        val message = runUntilComplete(SynchronizeDialog(activity) { completed = it })
        assertEquals(false, completed)
        // One line per store, with OK or error.
        assertEquals("MAG-NORD OK\nMAG-OUEST error", message)
        // A failed store makes the dialog start ManagerErrorActivity.
        assertEquals(ManagerErrorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Only the failed store keeps sendError set, in the order rows() returns them.
        assertEquals(listOf(false, true), StoreTableAdapter.getInstance(activity).rows().map { it.sendError })

        // Unreachable, the local tables keep the stores and their counted lines, to be sent later.
        runUnreachable(SynchronizeDialog(activity) { completed = it })
        assertEquals(2, StoreTableAdapter.getInstance(activity).rows().size)
        assertEquals(1, InventoryTableAdapter.getInstance(activity).rows("MAG-NORD").size)
    }

    @Test
    fun reloadingSendsTheGivenStores() {
        // Given as MAG-SUD then MAG-NORD, yet MAG-NORD comes first in the message below.
        val message = runUntilComplete(ReloadStoresDialog(activity, arrayListOf(Store("MAG-SUD"), Store("MAG-NORD")), { completed = it }, 0))
        assertEquals(false, completed)
        assertEquals("MAG-NORD OK\nMAG-SUD OK", message)
        // No store failed, so no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        runUnreachable(ReloadStoresDialog(activity, arrayListOf(Store("MAG-SUD")), { completed = it }, 0))
    }
}
