package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.ReaderInfoController
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.hardware.Reader as HardwareReader
import com.stripe.core.hardware.reactive.ReaderInfoRepository
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateController
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.firmware.resetreason.ResetReasonHandler
import com.stripe.firmware.resetreason.ResetReasonObserver
import com.stripe.firmware.resetreason.ResetReasonRepository
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.HardFaultMessageHandler
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.SingleUpdateScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.readerconnection.ConnectionManager
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.log.MposReaderDebugLogManager
import com.stripe.stripeterminal.internal.common.log.MposReaderEventLogger
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.Settings
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope

/** The app's disconnect reason and the SDK's own, of one reader disconnect. */
data class DisconnectReasons(val external: DisconnectReason, val internal: InternalDisconnectReason?)

fun DisconnectCause.toDisconnectReasons(): DisconnectReasons = when (this) {
    DisconnectCause.POWER_DOWN_DUE_TO_BATTERY_LOW ->
        DisconnectReasons(DisconnectReason.CRITICALLY_LOW_BATTERY, InternalDisconnectReason.POWER_DOWN_BY_FIRMWARE)
}

/**
 * The base of the adapters of BBPOS mobile readers, driven through the BBPOS library's device
 * controller. Each job runs as one operation at a time: the operation sends the reader a command
 * (the step that [ConnectionManager] holds, see [update]) and waits for the reader's events, which
 * come through the [DeviceListenerRegistry] to the operation in progress. Subclasses say how a
 * reader is reached: how it connects, is discovered and reconnects. The update, configuration,
 * firmware-report and payment-collection parts are held for those jobs, which this build's BBPOS
 * adapters don't run: collecting fails plainly.
 */
@Suppress("LongParameterList", "UnusedPrivateMember")
abstract class BbposAdapter(
    private val updateClient: UpdateClient,
    private val sessionTokenRepository: SessionTokenRepository,
    private val scheduler: Scheduler,
    private val scope: CoroutineScope,
    private val connectionManager: ConnectionManager,
    private val updateManager: UpdateManager,
    private val configListener: ReactiveConfigurationListener,
    private val readerStatusListener: ReactiveReaderStatusListener,
    private val updateListener: ReactiveReaderUpdateListener,
    private val updateInstaller: UpdateInstaller,
    private val statusManager: TerminalStatusManager,
    private val settingsRepository: SettingsRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val readerUpdateController: ReaderUpdateController,
    private val deviceController: DeviceControllerWrapper,
    private val paymentCollectionWrapper: PaymentCollectionCoordinatorWrapper,
    private val transactionRepository: TransactionRepository,
    private val connectAndUpdateStateMachine: ConnectAndUpdateStateMachine,
    private val readerInfoController: ReaderInfoController,
    private val resourceRepository: ResourceRepository,
    private val deviceListener: TerminalSdkDeviceListenerWrapper,
    private val deviceListenerRegistry: DeviceListenerRegistry,
    private val domesticDebitAidsParser: DomesticDebitAidsParser,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    private val readerInfoRepository: ReaderInfoRepository,
    private val singleUpdateHealthLogger: HealthLogger<UpdatesDomain, UpdatesDomain.Builder, SingleUpdateScope, SingleUpdateScope.Builder>,
    private val mposReaderEventLogger: MposReaderEventLogger,
    private val mposReaderDebugLogManager: MposReaderDebugLogManager,
    private val firmwareStackTraceObserver: FirmwareStackTraceObserver,
    private val firmwareStackTraceRepository: FirmwareStackTraceRepository,
    private val hardFaultMessageHandler: HardFaultMessageHandler,
    protected val logger: SimpleLogger<*, *>,
    private val loggerFactory: LoggerFactory,
    private val structuredEventLogger: StructuredEventLogger,
    private val mposConnectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder>,
    private val resetReasonRepository: ResetReasonRepository,
    private val resetReasonObserver: ResetReasonObserver,
    private val resetReasonHandler: ResetReasonHandler,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
) : Adapter() {

    /** The operation that waits for the reader's events now, if any. */
    @Volatile
    protected var operationInProgress: BbposOperation<*>? = null
        private set

    /** Failures that mean the reader went away: the connection ends with them. */
    protected open val expectedMposDisconnectErrorCodes: Set<TerminalErrorCode> =
        setOf(TerminalErrorCode.READER_BATTERY_CRITICALLY_LOW, TerminalErrorCode.NOT_CONNECTED_TO_READER)

    private val deviceEvents = object : DeviceListenerRegistry.DeviceListener {
        override fun onConnectDevice(reader: HardwareReader) { operationInProgress?.onConnectDevice(reader) }

        override fun onReportReaderInfo(info: ReaderInfo) { operationInProgress?.onReportReaderInfo(info) }

        override fun onDisconnect(cause: DisconnectCause) {
            (operationInProgress as? DisconnectReaderOperation)?.onDisconnect() ?: onUnexpectedDisconnect(cause)
        }

        override fun onReaderError(exception: ReaderException) {
            onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "The reader reported an error: ${exception.message}", exception))
        }
    }

    override fun adapterType() = AdapterType.BBPOS

    protected abstract fun makeConnectReaderOperation(reader: Reader): ConnectReaderOperation

    protected abstract fun makeDiscoverReadersOperation(config: DiscoveryConfiguration, listener: DiscoveryListener): DiscoverReadersOperation

    protected abstract fun makeReconnectReaderOperation(reader: Reader): ReconnectReaderOperation

    /** The reader hardware behind [reader], when this adapter can reach it. */
    protected abstract fun makeHardwareReader(reader: Reader): HardwareReader?

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        runOperation(makeDiscoverReadersOperation(config, listener))
    }

    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) {
        (operationInProgress as? DiscoverReadersOperation)?.fail(TerminalException(TerminalErrorCode.CANCELED, "Discovery was canceled"))
    }

    /** Connects [reader]; it comes back as the reader reported itself, with what activation gave it. */
    override fun connectReader(reader: Reader, connectionConfiguration: ConnectionConfiguration): Reader {
        registerReaderDisconnectHandler()
        val connected = try {
            runOperation(makeConnectReaderOperation(reader))
        } catch (e: TerminalException) {
            dispose()
            throw e
        }
        connected.activate(reader.id, reader.location, null)
        return connected
    }

    override fun reconnectReader(reader: Reader): Reader = runOperation(makeReconnectReaderOperation(reader))

    override fun disconnectReader() {
        try {
            runOperation(DisconnectReaderOperation())
        } finally {
            dispose()
            sessionTokenRepository.setSessionTokenListener(null)
            sessionTokenRepository.clear()
        }
    }

    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData =
        unsupported("collectPaymentMethod")

    /** No collection runs on these readers, so there is none to cancel. */
    override fun cancelCollectPaymentMethod() = Unit

    /** Starts hearing the reader's events; the reader's own disconnects among them. */
    protected open fun registerReaderDisconnectHandler() {
        deviceListener.listener = deviceEvents
        deviceListenerRegistry.register(deviceListener)
    }

    /** Stops hearing the reader's events. */
    protected open fun dispose() {
        deviceListenerRegistry.unregister(deviceListener)
        connectionManager.endOperation()
    }

    /** Sends the reader the command of the connection step that was started and not yet sent. */
    protected fun update() {
        when (val step = connectionManager.takePendingStep()) {
            is ConnectionManager.Step.Connect -> deviceController.connect(step.reader)
            ConnectionManager.Step.ReadReaderInfo -> readerInfoController.requestReaderInfo()
            null -> Unit
        }
    }

    /** The reader dropped the connection by itself: the reason is kept for whoever reports it. */
    protected open fun onUnexpectedDisconnect(disconnectCause: DisconnectCause) {
        logger.w("reader_disconnected_unexpectedly", "cause" to disconnectCause)
        disconnectReasonRepository.setDisconnectReason(disconnectCause.toDisconnectReasons().external)
    }

    /** Fails the operation in progress; a failure that means the reader went away ends the connection too. */
    protected fun onFailure(exception: TerminalException) {
        if (exception.errorCode in expectedMposDisconnectErrorCodes) {
            logger.i("reader_gone_during_operation", "reason" to exception.errorCode)
            dispose()
        } else {
            logger.e("operation_failed", exception)
        }
        operationInProgress?.fail(exception)
    }

    protected fun onUnexpectedFailure(error: Throwable) {
        onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Unexpected reader failure: ${error.message}", error))
    }

    protected fun onSessionTokenChanged() {
        logger.d("session_token_changed", "present" to (sessionTokenRepository.stripeSessionToken != null))
    }

    /** A reader that reports it was tampered with can't take payments: it fails the connection. */
    @Throws(TerminalException::class)
    protected fun detectAndReportReaderTamper(info: ReaderInfo) {
        if (info.rawReaderData?.get("isTampered") == "true") {
            logger.e("reader_tampered", "serial" to info.serial)
            throw TerminalException(TerminalErrorCode.READER_TAMPERED, "The reader reports that it was tampered with")
        }
    }

    /** Every BBPOS reader runs the traditional EMV flow. */
    @Suppress("UNUSED_PARAMETER")
    protected fun emvTransactionTypeForDeviceType(deviceType: DeviceType) = EmvTransactionType.TRADITIONAL

    protected fun setSettings(settings: Settings) {
        settingsRepository.settings = settings
    }

    protected fun Reader.requireHardwareReader(): HardwareReader =
        makeHardwareReader(this) ?: throw TerminalException(
            TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
            "This reader can't be reached by ${this@BbposAdapter::class.simpleName}",
        )

    private fun <T> runOperation(operation: BbposOperation<T>): T {
        operationInProgress = operation
        try {
            return operation.execute()
        } finally {
            operationInProgress = null
            connectionManager.endOperation()
        }
    }

    /**
     * One job on the reader: [execute] sends the first command and waits in [get] until the
     * reader's events [set] the result or a failure ends it.
     */
    abstract inner class BbposOperation<T> {
        private val result = CompletableFuture<T>()

        @Throws(TerminalException::class)
        abstract fun execute(): T

        open fun onConnectDevice(reader: HardwareReader) = Unit

        open fun onReportReaderInfo(info: ReaderInfo) = Unit

        protected fun set(value: T) {
            result.complete(value)
        }

        fun fail(exception: TerminalException) {
            result.completeExceptionally(exception)
        }

        @Throws(TerminalException::class)
        protected fun get(): T = try {
            result.get(READER_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            throw e.cause as? TerminalException ?: TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.cause?.message, e.cause)
        } catch (e: TimeoutException) {
            throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "The reader did not answer in $READER_TIMEOUT_SECONDS s", e)
        }
    }

    abstract inner class ConnectReaderOperation : BbposOperation<Reader>()

    abstract inner class ReconnectReaderOperation : BbposOperation<Reader>()

    abstract inner class DiscoverReadersOperation : BbposOperation<Unit>()

    /** Installs an update on the reader; the reader's disconnects during it are expected. */
    abstract inner class InstallUpdateOperation : BbposOperation<Unit>()

    /** Closes the link to the reader and waits until the reader is gone. */
    inner class DisconnectReaderOperation : BbposOperation<Unit>() {
        override fun execute() {
            deviceController.disconnect()
            get()
        }

        fun onDisconnect() = set(Unit)
    }

    private companion object {
        const val READER_TIMEOUT_SECONDS = 60L
    }
}
