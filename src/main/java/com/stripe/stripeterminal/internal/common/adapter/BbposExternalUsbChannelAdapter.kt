/*
 * Specializes the BBPOS adapter for a reader reached over an ExternalUsbChannel that the caller
 * has already created. Discovery and auto-reconnect throw UNSUPPORTED_OPERATION, so a connect
 * starts directly from a Reader whose connection is that channel.
 * ConnectExternalChannelReaderOperation drives the connect through callbacks: it starts the
 * connection, requests reader info (retrying while the setting versions are missing), checks for
 * tampering, builds the public Reader, applies transaction settings and completes. Channel
 * disconnects arrive from readerStatusListener and are routed by the operation in progress.
 * Unexpected disconnects fail the current operation, count a USB connectivity health metric and
 * report the disconnect to TerminalStatusManager.
 */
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
import com.stripe.firmware.resetreason.ResetReasonHandler
import com.stripe.firmware.resetreason.ResetReasonObserver
import com.stripe.firmware.resetreason.ResetReasonRepository
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.HardFaultMessageHandler
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderInfo
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.SingleUpdateScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.readerconnection.ConnectionManager
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.adapter.connection.toLogString
import com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.log.MposReaderDebugLogManager
import com.stripe.stripeterminal.internal.common.log.MposReaderEventLogger
import com.stripe.stripeterminal.internal.common.makers.DeviceTypeMaker
import com.stripe.stripeterminal.internal.common.makers.KmpReaderMaker
import com.stripe.stripeterminal.internal.common.makers.ReaderMaker
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.Settings
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.SerialDisposable

import kotlinx.coroutines.CoroutineScope

/**
 * Almost every constructor argument is passed straight to BbposAdapter. Only those the overrides
 * below use are also kept as private properties, and the logger is created for this class.
 */
internal class BbposExternalUsbChannelAdapter(
    updateClient: UpdateClient,
    private val sessionTokenRepository: SessionTokenRepository,
    private val scheduler: Scheduler,
    scope: CoroutineScope,
    private val connectionManager: ConnectionManager,
    updateManager: UpdateManager,
    configListener: ReactiveConfigurationListener,
    private val readerStatusListener: ReactiveReaderStatusListener,
    updateListener: ReactiveReaderUpdateListener,
    updateInstaller: UpdateInstaller,
    private val statusManager: TerminalStatusManager,
    settingsRepository: SettingsRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    readerUpdateController: ReaderUpdateController,
    deviceController: DeviceControllerWrapper,
    private val readerInfoController: ReaderInfoController,
    transactionRepository: TransactionRepository,
    connectAndUpdateStateMachine: ConnectAndUpdateStateMachine,
    paymentCollectionWrapper: PaymentCollectionCoordinatorWrapper,
    resourceRepository: ResourceRepository,
    deviceListener: TerminalSdkDeviceListenerWrapper,
    deviceListenerRegistry: DeviceListenerRegistry,
    domesticDebitAidsParser: DomesticDebitAidsParser,
    private val connectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>,
    disconnectReasonRepository: DisconnectReasonRepository,
    readerInfoRepository: ReaderInfoRepository,
    singleUpdateHealthLogger: HealthLogger<UpdatesDomain, UpdatesDomain.Builder, SingleUpdateScope, SingleUpdateScope.Builder>,
    mposReaderEventLogger: MposReaderEventLogger,
    mposReaderDebugLogManager: MposReaderDebugLogManager,
    firmwareStackTraceObserver: FirmwareStackTraceObserver,
    firmwareStackTraceRepository: FirmwareStackTraceRepository,
    hardFaultMessageHandler: HardFaultMessageHandler,
    loggerFactory: LoggerFactory,
    structuredEventLogger: StructuredEventLogger,
    mposConnectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder>,
    resetReasonRepository: ResetReasonRepository,
    resetReasonObserver: ResetReasonObserver,
    resetReasonHandler: ResetReasonHandler,
    readerDeviceInfoFactory: ReaderDeviceInfoFactory
) : BbposAdapter(
    updateClient = updateClient,
    sessionTokenRepository = sessionTokenRepository,
    scheduler = scheduler,
    scope = scope,
    connectionManager = connectionManager,
    updateManager = updateManager,
    configListener = configListener,
    readerStatusListener = readerStatusListener,
    updateListener = updateListener,
    updateInstaller = updateInstaller,
    statusManager = statusManager,
    settingsRepository = settingsRepository,
    featureFlagsRepository = featureFlagsRepository,
    readerUpdateController = readerUpdateController,
    deviceController = deviceController,
    paymentCollectionWrapper = paymentCollectionWrapper,
    transactionRepository = transactionRepository,
    connectAndUpdateStateMachine = connectAndUpdateStateMachine,
    readerInfoController = readerInfoController,
    resourceRepository = resourceRepository,
    deviceListener = deviceListener,
    deviceListenerRegistry = deviceListenerRegistry,
    domesticDebitAidsParser = domesticDebitAidsParser,
    disconnectReasonRepository = disconnectReasonRepository,
    readerInfoRepository = readerInfoRepository,
    singleUpdateHealthLogger = singleUpdateHealthLogger,
    mposReaderEventLogger = mposReaderEventLogger,
    mposReaderDebugLogManager = mposReaderDebugLogManager,
    firmwareStackTraceObserver = firmwareStackTraceObserver,
    firmwareStackTraceRepository = firmwareStackTraceRepository,
    hardFaultMessageHandler = hardFaultMessageHandler,
    logger = loggerFactory.create(BbposExternalUsbChannelAdapter::class),
    loggerFactory = loggerFactory,
    structuredEventLogger = structuredEventLogger,
    mposConnectivityHealthLogger = mposConnectivityHealthLogger,
    resetReasonRepository = resetReasonRepository,
    resetReasonObserver = resetReasonObserver,
    resetReasonHandler = resetReasonHandler,
    readerDeviceInfoFactory = readerDeviceInfoFactory
) {

    // Holds the single subscription to channel disconnects. SerialDisposable.set disposes whatever
    // it held before, so registering again replaces the old subscription instead of adding a
    // second one.
    private val readerDisconnectDisposable = SerialDisposable()

    // Extends the inherited set with the two USB error codes, so any base logic that consults this
    // set also treats USB_DISCONNECTED and USB_RECONNECT_STARTED as expected.
    override val expectedMposDisconnectErrorCodes: Set<TerminalErrorCode> =
        super.expectedMposDisconnectErrorCodes + setOf(
            TerminalErrorCode.USB_DISCONNECTED,
            TerminalErrorCode.USB_RECONNECT_STARTED
        )

    // Base cleanup runs first. Then set(null) disposes the channel-disconnect subscription, so no
    // later disconnect event reaches a disposed adapter.
    override fun dispose() {
        super.dispose()
        readerDisconnectDisposable.set(null)
    }

    // Keeps the base handlers and adds one for the external channel. Events are observed on the
    // adapter's scheduler before operationInProgress is read, and a stream error goes to
    // onUnexpectedFailure.
    override fun registerReaderDisconnectHandler() {
        super.registerReaderDisconnectHandler()
        readerDisconnectDisposable.set(
            readerStatusListener.externalChannelDisconnectObservable
                .observeOn(scheduler)
                .subscribe(
                    { reason ->
                        when (val operation = operationInProgress) {
                            is DisconnectReaderOperation -> {
                                // Expected since we're disconnecting
                                operation.onDisconnect()
                            }
                            is InstallUpdateOperation -> {
                                // Disconnects during an update install are not treated as failures.
                            }
                            else -> {
                                // Reached for any other operation and also when none is in
                                // progress, because a null operation matches neither branch above.
                                onExternalDisconnectReason(reason)
                            }
                        }
                    },
                    { error ->
                        onUnexpectedFailure(error)
                    }
                )
        )
    }

    // Connects always use the external-channel operation, bound to the given reader and its
    // channel connection.
    override fun makeConnectReaderOperation(reader: Reader): ConnectReaderOperation = ConnectExternalChannelReaderOperation(reader)

    // Throws at once without touching the listener, because an external USB reader is never
    // discovered; the caller must already hold a Reader built on the channel.
    override fun makeDiscoverReadersOperation(config: DiscoveryConfiguration, listener: DiscoveryListener) : DiscoverReadersOperation {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Discovery is not for external usb channel. Please create the external usb channel to connect."
        )
    }

    // The hardware reader is derived from the public Reader's external USB connection.
    override fun makeHardwareReader(reader: Reader) = ReaderMaker.fromExternalUsbConnectionOrNull(reader)

    // Throws whenever the base asks for a reconnect, so a lost channel is never reconnected
    // automatically by this adapter.
    override fun makeReconnectReaderOperation(reader: Reader): ReconnectReaderOperation {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Auto reconnect is not supported in external usb channel."
        )
    }

    override fun onUnexpectedDisconnect(disconnectCause: DisconnectCause) {
        // The reason pair is computed before the base handler runs, and it is used only in the
        // battery branch.
        val disconnectReasons = disconnectCause.toDisconnectReasons()
        // Base handling runs first for every cause. This override adds reporting only for the
        // battery-low power-down.
        super.onUnexpectedDisconnect(disconnectCause)

        when (disconnectCause) {
            DisconnectCause.POWER_DOWN_DUE_TO_BATTERY_LOW -> {
                val exception = TerminalException(
                    TerminalErrorCode.READER_BATTERY_CRITICALLY_LOW,
                    "Reader battery is critically low."
                )
                // Fails the in-progress operation before recording metrics and reporting status,
                // so a waiting caller sees READER_BATTERY_CRITICALLY_LOW.
                onFailure(exception)
                // Counts one USB connectivity event, tagged with the external disconnect reason
                // and the error code. The lambda places the built USB scope into the domain.
                connectivityHealthLogger.incrementCounter(
                    tags = mapOf(
                        "disconnect_reason" to disconnectReasons.external.toLogString(),
                        "reason" to exception.errorCode.toLogString()
                    )
                ) { domainBuilder, scopeBuilder ->
                    domainBuilder.usb = scopeBuilder.build()
                }
                // Unlike the channel path, this report carries both the external and the internal
                // reason derived from the cause.
                statusManager.reportReaderDisconnected(
                    disconnectReasons.external,
                    disconnectReasons.internal
                )
            }
            else -> {
                // Other causes are not reported from here.
            }
        }
    }

    // Handles a channel disconnect that no disconnect or install operation expected. The channel's
    // own reason is embedded in the exception message and the metric tags.
    private fun onExternalDisconnectReason(reason: ExternalUsbChannel.DisconnectReason) {
        val exception = TerminalException(
            TerminalErrorCode.USB_DISCONNECTED,
            "USB unexpectedly disconnected during operation, reason: $reason"
        )
        onFailure(exception)
        // The tag records the reason's toString form, not toLogString, because the reason is the
        // channel's own type.
        connectivityHealthLogger.incrementCounter(
            tags = mapOf(
                "disconnect_reason" to reason.toString(),
                "reason" to exception.errorCode.toLogString()
            )
        ) { domainBuilder, scopeBuilder ->
            domainBuilder.usb = scopeBuilder.build()
        }
        // Notify the channel's own listener directly, then report the disconnect.
        val activeReader = statusManager.getActiveReader()
        ((activeReader?.connection as? ExternalUsbChannel)?.listener)?.onDisconnected(reason)
        // Always reports UNKNOWN with no internal reason, since the channel reason has no mapping
        // to DisconnectReason here.
        statusManager.reportReaderDisconnected(
            DisconnectReason.UNKNOWN,
            null
        )
    }

    // Runs as a chain of callbacks. execute starts the connection, onConnectDevice requests reader
    // info, and onReportReaderInfo finishes. execute returns whatever get() yields, and
    // onReportReaderInfo supplies that result through set(reader).
    private inner class ConnectExternalChannelReaderOperation(
        private val reader: Reader
    ) : ConnectReaderOperation() {
        /**
         * Counts re-requests of reader info. It belongs to one operation instance, so each connect
         * attempt starts again at 0.
         */
        private var readerInfoRetryCount = 0

        @Throws(TerminalException::class)
        override fun execute(): Reader {
            connectionManager.startConnect(reader.requireHardwareReader())
            update()
            // The session token listener is installed after the connect has started, so later
            // token changes call onSessionTokenChanged.
            sessionTokenRepository.setSessionTokenListener(
                SessionTokenRepository.TokenChangeListener { onSessionTokenChanged() }
            )
            return get()
        }

        override fun onConnectDevice(reader: HardwareReader) {
            // A connected reader of any other type fails the operation through onFailure with
            // UNEXPECTED_SDK_ERROR.
            if (reader !is HardwareReader.ExternalChannelReader) {
                onFailure(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected reader type: ${reader::class.simpleName}"
                    )
                )
            }
            // Starts the reader-info step, whose result arrives in onReportReaderInfo.
            connectionManager.startReaderInfo()
            update()
        }

        override fun onReportReaderInfo(info: ReaderInfo) {
            // Both versions are read from the raw data map by key. A null map or a missing key
            // yields null, which the check below counts as truncated.
            val deviceSettingsVersion: String? = info.rawReaderData?.get("deviceSettingVersion") as String?
            val terminalSettingsVersion: String? = info.rawReaderData?.get("terminalSettingVersion") as String?
            // Ask again while the reader info lacks its setting versions, up to 3 times.
            if ((info.rawReaderData == null ||
                        deviceSettingsVersion.isNullOrEmpty() ||
                        terminalSettingsVersion.isNullOrEmpty()) &&
                readerInfoRetryCount < 3
            ) {
                logger.i("Got a truncated version of device info, trying again.",
                    Pair("readerInfoRetryCount", readerInfoRetryCount),
                    Pair("ReaderInfo.rawData", "${info.rawReaderData}")
                )
                // Example: three truncated reports raise the count 0→1→2→3 and trigger three
                // re-requests. The fourth report, at count 3, is accepted whether or not it is
                // complete. A complete first report skips this branch entirely.
                readerInfoController.requestReaderInfo()
                readerInfoRetryCount += 1
                return
            }

            // Logged whenever the count has reached 3, which it has after three re-requests.
            if (readerInfoRetryCount >= 3) {
                logger.i("Reader info retry exceeded. Proceeding with truncated reader info.",
                    Pair("readerInfoRetryCount", readerInfoRetryCount),
                    Pair("ReaderInfo.rawData", "${info.rawReaderData}")
                )
            }

            // A tamper finding surfaces as a TerminalException. It fails the operation and returns
            // before any Reader is built or any settings change.
            try {
                detectAndReportReaderTamper(info)
            } catch (terminalException: TerminalException) {
                onFailure(terminalException)
                return
            }
            val deviceType = DeviceTypeMaker.fromSerial(info.serial ?: "")
            // The new Reader reuses the original connection, so the ExternalUsbChannel and its
            // listener stay attached for disconnect handling. It is marked as not simulated.
            val reader = KmpReaderMaker.withReaderInfo(
                info,
                deviceType,
                this.reader.connection,
                isSimulated = false
            )
            // Battery level is logged as "unavailable" when the reader does not report it.
            logger.i(
                null,
                Pair("reader_software_version", reader.softwareVersion),
                Pair("reader_battery_level", reader.batteryLevel?.toString() ?: "unavailable")
            )
            // Transaction settings depend on the device type read from the serial. They are
            // applied as not cancelable.
            val transactionType = emvTransactionTypeForDeviceType(reader.deviceType)
            setSettings(Settings(transactionType, cancelable = false))
            // The connection operation is ended and the state updated before set(reader) completes
            // the operation and releases execute's result.
            connectionManager.endOperation()
            update()
            set(reader)
        }
    }
}
