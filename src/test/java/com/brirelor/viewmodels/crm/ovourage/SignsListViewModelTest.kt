/*
 * Drives SignsListViewModel against a StubServer whose URL is published through a system property
 * around each test. The model reports each finished call as an Int through its listener, which
 * appends to results. await() turns one call into one result by idling the main looper until
 * results grows, and the test checks both those counts and the names left in mSignsList.
 */
package com.brirelor.viewmodels.crm.ovourage

import android.os.Looper
import com.brirelor.controls.ApiListener
import com.brirelor.controls.BaseTask
import com.brirelor.objects.Form
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signatures of an ouvrage form's response, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignsListViewModelTest {
    private lateinit var server: StubServer
    private val results = ArrayList<Int>()
    /**
     * Built per test instance, with mForm read from JSON that holds only a responseId.
     */
    private val model = SignsListViewModel().apply {
        mForm = Gson().fromJson("{\"responseId\": \"901\"}", Form::class.java)
        listener = object : ApiListener<Int> {
            override fun onConnectionOpen(task: BaseTask<*>?) {}
            override fun onConnectionSuccess(task: BaseTask<*>?, data: Int) {
                results.add(data)
            }

            override fun onConnectionError(task: BaseTask<*>?, exception: Exception?) {
                // Any connection error fails the test instead of leaving await() to time out
                // silently.
                throw AssertionError(exception)
            }
        }
    }

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // Set after the server starts, so its url is known; cleared before the server stops.
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /** Runs call and idles the main looper until the listener has heard one more result; that result. */
    private fun await(call: () -> Unit): Int {
        // The size is taken before call runs, so a result that arrives during call still counts as
        // the new one.
        val count = results.size
        call()
        val deadline = System.currentTimeMillis() + 20_000
        while (results.size == count) {
            check(System.currentTimeMillis() < deadline) { "no result" }
            // Idling the main looper lets work posted to it run; the 5 ms sleep spaces out polls
            // until the 20 s deadline.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return results.last()
    }

    /**
     * Fails with a NullPointerException if no list has been loaded yet.
     */
    private fun names() = model.mSignsList!!.map { it.name }

    @Test
    fun removingTeamSignsLeavesTheOthers() {
        assertEquals(1, await { model.getSignList() })
        assertEquals(listOf("Claire Martin", "Équipe de jour", "Équipe de nuit"), names())

        // Index 1 is "Équipe de jour", going by the list asserted just above.
        assertEquals(1, await { model.removeTeamSign(model.mSignsList!![1]) })
        assertEquals(listOf("Claire Martin", "Équipe de nuit"), names())

        // The listener reports 3 here; the remaining list is checked only after a fresh
        // getSignList.
        assertEquals(3, await { model.removeAllTeamSign() })
        await { model.getSignList() }
        assertEquals(listOf("Claire Martin"), names())
    }
}
