/*
 * Activates a reader by calling the activation backend, then applies the response to the session's
 * collaborators in a fixed order. The steps are: notify the activation listener, record the
 * account id, activate the reader object, optionally set up offline mode, notify the adapter, and
 * log. The activation call and the response processing are separate public methods, so a caller
 * can run the backend call and process its result later. When they are split, the caller must pass
 * the same DeviceInfo to both calls. The combined method builds that DeviceInfo once and hands it
 * to both steps.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.TransactionRepository

/**
 * Default implementation of [TerminalSessionReaderActivator].
 * This implementation manages the activation state and transactions information after activation
 * using the activation backend to activate the reader.
 */
internal class DefaultTerminalSessionReaderActivator(
    private val activationBackend: ActivationBackend,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    private val readerActivationListener: ReaderActivationListener,
    private val transactionRepository: TransactionRepository,
    private val offlineReaderSetup: OfflineReaderSetup,
    private val adapter: Adapter,
    loggerFactory: LoggerFactory
) : TerminalSessionReaderActivator {
    /**
     * Tagged with the interface class rather than this implementation, so log entries are
     * attributed to the activator contract.
     */
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(TerminalSessionReaderActivator::class)

    override fun activateReaderAndProcessActivation(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        // Built once so that the backend request and the later offline setup receive the same
        // device description.
        val deviceInfo = readerDeviceInfoFactory.create(reader)
        // If the backend call throws, the exception propagates and none of the processing below
        // runs, so no collaborator sees a partial activation.
        val activateReaderResponse = activateReader(activationAuthType, reader, deviceInfo, connectionConfiguration)

        return processActivateReaderResponse(reader, deviceInfo, connectionConfiguration, activateReaderResponse)
    }

    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        // Pure delegation: nothing in this class changes until processActivateReaderResponse is
        // called with the returned response.
        return activationBackend.activateReader(
            activationAuthType,
            reader,
            readerDeviceInfo,
            connectionConfiguration
        )
    }

    override fun processActivateReaderResponse(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        response: ActivateReaderResponse
    ): ActivateReaderResponse {
        // The listener is notified before any other step, while the reader object has not yet had
        // activate called on it.
        readerActivationListener.onReaderActivated(
            connectionConfiguration,
            reader,
            response
        )

        // accountId is nullable and is passed through unchanged; no default is substituted.
        transactionRepository.setAccountId(response.accountId)

        // The location is converted only when the response carries one; otherwise the reader is
        // activated with a null location.
        reader.activate(
            response.readerId,
            response.location?.let { ProtoConverter.toSdkLocation(it) },
            response.canonicalReaderVersion
        )

        // Offline setup needs both a non-blank RPC session token and a non-null account id. For
        // example, a token of "   " or a missing accountId skips it entirely.
        if (!response.sdkRpcSessionToken.isNullOrBlank()) {
            response.accountId?.let { accountId ->
                offlineReaderSetup.onReaderActivated(
                    accountId,
                    reader,
                    readerDeviceInfo,
                    connectionConfiguration
                )
            }
        }

        // The adapter is told only after reader.activate has been called and any offline setup has
        // run.
        adapter.onReaderActivated(reader, response)

        // reader.id is read after reader.activate, so the log reflects the reader as it stands
        // after activation.
        logger.i(null, "reader_id" to reader.id, "account_id" to response.accountId)

        // Returns the same response object it was given, without modification.
        return response
    }
}
