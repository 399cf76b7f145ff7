package ca.dalrerix.agnos.impl

import android.app.Activity
import ca.dalrerix.agnos.sdk.DevListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Instrumented, so that Dev's System.loadLibrary("agnos") is Android's under Robolectric (a no-op).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ca.dalrerix.agnos"])
class DevTest {
    @Test
    fun initializeEndsAtTheRefusedLicence() {
        val events = mutableListOf<String>()
        val dev = Dev(object : DevListener {
            override fun initializeCompleted() { events += "completed" }
            override fun initializeFailed(reason: String) { events += reason }
            override fun cardPresent() {}
            override fun cardRemoved() {}
            override fun handleDevEvent(data: ByteArray) {}
            override fun handleDevRequest(data: ByteArray): ByteArray? = null
        })
        dev.initialize(false)
        dev.setActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        dev.initialize(false)
        assertEquals(listOf("Activity / context not set", "License verification failed"), events)
    }
}
