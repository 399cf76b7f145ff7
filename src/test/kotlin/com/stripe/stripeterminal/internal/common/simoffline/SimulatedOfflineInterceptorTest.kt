package com.stripe.stripeterminal.internal.common.simoffline

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test

class SimulatedOfflineInterceptorTest {
    private val repository = SimulatedOfflineModeRepository()
    private val client = OkHttpClient.Builder()
        .addInterceptor(SimulatedOfflineInterceptor(SimulatedOfflineModeHelper(repository)))
        .build()

    /** The message of the failure, or "sent" when the request went to the network. */
    private fun call(path: String): String = try {
        client.newCall(Request.Builder().url("http://localhost:1/$path").build()).execute().close()
        "sent"
    } catch (e: IOException) {
        if (e.message.orEmpty().startsWith("Simulated offline")) e.message!! else "sent"
    }

    @Test
    fun offlineModesFailRequestsButLetCrpcThrough() {
        assertEquals("sent", call("v1/readers"))

        repository.configuration = SimulatedOfflineModeConfiguration.FULL_OFFLINE
        assertEquals("Simulated offline: connection failure", call("v1/readers"))
        assertEquals("sent", call("rpcservice/ping"))

        repository.configuration = SimulatedOfflineModeConfiguration(sdkOfflineMode = SimulatedOfflineMode.OFFLINE_INTERMITTENT)
        assertEquals(
            listOf("Simulated offline: connection failure", "sent", "Simulated offline: connection failure"),
            List(3) { call("v1/readers") },
        )
    }
}
