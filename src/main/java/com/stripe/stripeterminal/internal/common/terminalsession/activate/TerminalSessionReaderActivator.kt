package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Interface for activating readers within a terminal session.
 * This interface defines methods to activate readers, handling server-driven activation
 * and processing the activation response.
 */
internal interface TerminalSessionReaderActivator {
    /**
     * Activate the specified [reader] using the provided [activationAuthType].
     * This will trigger the server-driven activation, make the customer wait for the response and
     * process the activation response synchronously.
     *
     * @param activationAuthType The authentication type required for activation.
     * @param reader The reader to be activated.
     * @param connectionConfiguration The configuration for the reader connection.
     * @return The response from the activation backend.
     */
    fun activateReaderAndProcessActivation(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse

    /**
     * Call the activation backend to activate the specified [reader] using the provided [activationAuthType].
     * This will trigger the server-driven activation and make the customer wait for the response,
     * but does not process the activation response.
     *
     * @param activationAuthType The authentication type required for activation.
     * @param reader The reader to be activated.
     * @param readerDeviceInfo The device information of the reader.
     * @param connectionConfiguration The configuration for the reader connection.
     * @return The response from the activation backend.
     */
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse

    /**
     * Process the activation [response] after a reader has been activated.
     * This method processes the activation response and update the internal state of the reader,
     * inform the adapter of the activation.
     *
     * @param reader The reader that has been activated.
     * @param readerDeviceInfo The device information of the reader.
     * @param connectionConfiguration The configuration for the reader connection.
     * @param response The response from the activation backend.
     * @return The processed activation response.
     */
    fun processActivateReaderResponse(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        response: ActivateReaderResponse
    ): ActivateReaderResponse
}
