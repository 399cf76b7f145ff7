package com.stripe.offlinemode.simoffline

import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds the simulated offline mode that the app set for a simulated reader.
 */
class SimulatedOfflineModeRepository {
    @Volatile
    var configuration: SimulatedOfflineModeConfiguration = SimulatedOfflineModeConfiguration.DEFAULT
}

/**
 * Decides whether the SDK's network requests fail as if offline: always when the SDK is set
 * offline, every other request when it is set intermittently offline, never when disabled.
 */
class SimulatedOfflineModeHelper(private val repository: SimulatedOfflineModeRepository) {
    private val requests = AtomicLong()

    fun getSdkOfflineMode(): SimulatedOfflineMode = repository.configuration.sdkOfflineMode

    fun shouldRequestFail(): Boolean = when (getSdkOfflineMode()) {
        SimulatedOfflineMode.DISABLED -> false
        SimulatedOfflineMode.OFFLINE_IMMEDIATE,
        SimulatedOfflineMode.OFFLINE_TIMEOUT -> true
        SimulatedOfflineMode.OFFLINE_INTERMITTENT -> requests.getAndIncrement() % 2 == 0L
    }
}
