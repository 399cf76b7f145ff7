package com.stripe.terminalsession.observability

import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration

/**
 * Records the SDK's start, and the SDK operation that was running if the process ended during it.
 */
interface SdkInitializationLogger {
    fun logSdkInitialization()

    fun logIncompleteSdkOperation()

    fun onOperationStart(operationName: String)

    fun onOperationComplete()
}

/**
 * Records when the simulated offline mode changes, and how long it was on.
 */
interface SimulatedOfflineModeLogger {
    fun onConfigurationChanged(configuration: SimulatedOfflineModeConfiguration)

    fun onLivemodeReaderConnected()
}
