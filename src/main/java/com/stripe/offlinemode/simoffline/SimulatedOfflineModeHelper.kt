package com.stripe.offlinemode.simoffline

import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Holds the simulated offline mode that the app set for a simulated reader.
 */
class SimulatedOfflineModeRepository {
    private val configurationFlow = MutableStateFlow(SimulatedOfflineModeConfiguration.DEFAULT)

    var configuration: SimulatedOfflineModeConfiguration
        get() = configurationFlow.value
        set(value) {
            configurationFlow.value = value
        }

    /** Whether the SDK is set offline in any way, now and on each change. */
    fun simulatedOfflineModeFlow(): Flow<Boolean> =
        configurationFlow.map { it.sdkOfflineMode != SimulatedOfflineMode.DISABLED }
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
