package com.stripe.stripeterminal.external.models

/**
 * Represents the simulated offline mode configuration that can be applied to the Simulated Reader.
 */
data class SimulatedOfflineModeConfiguration(
    val sdkOfflineMode: SimulatedOfflineMode = SimulatedOfflineMode.DISABLED,
    val readerOfflineMode: SimulatedOfflineMode = SimulatedOfflineMode.DISABLED
) {

    /**
     * Both presets are plain value objects, and equality is by value, so a configuration built
     * with no arguments equals DEFAULT and one with both modes OFFLINE_IMMEDIATE equals
     * FULL_OFFLINE.
     */
    companion object {

        /**
         * The default configuration. All simulated offline modes will be disabled.
         */
        val DEFAULT: SimulatedOfflineModeConfiguration = SimulatedOfflineModeConfiguration()

        /**
         * The full offline condition.
         * The SDK and the reader will be in an offline state with immediate transitions.
         */
        val FULL_OFFLINE: SimulatedOfflineModeConfiguration = SimulatedOfflineModeConfiguration(
            sdkOfflineMode = SimulatedOfflineMode.OFFLINE_IMMEDIATE,
            readerOfflineMode = SimulatedOfflineMode.OFFLINE_IMMEDIATE
        )
    }
}
