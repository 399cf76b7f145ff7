package com.stripe.stripeterminal

import android.content.Context
import android.media.AudioManager
import com.s.audio.ToneEmitter
import com.s.hr.SineTerminal
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.dagger.BbposReaderStatusModule
import com.stripe.core.hardware.reactive.ReaderInfoRepository
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateController
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.discoverreaders.DefaultEnsureSingleDiscoverOperation
import com.stripe.firmware.resetreason.ResetReasonHandler
import com.stripe.firmware.resetreason.ResetReasonObserver
import com.stripe.firmware.resetreason.ResetReasonRepository
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.HardFaultMessageHandler
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.emv.TransactionResult
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.offlinemode.UnsupportedOfflineReaderSetup
import com.stripe.paymentcollection.ConfigureReaderEvent
import com.stripe.paymentcollection.HardwareTransactionCancelledEvent
import com.stripe.paymentcollection.OnlineAuthorizationRequestEvent
import com.stripe.paymentcollection.PaymentCollectionCoordinator
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.ReaderEvent
import com.stripe.paymentcollection.TransactionResultEvent
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.SingleUpdateScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.readerconnection.ConnectionManager
import com.stripe.stripeterminal.dagger.DaggerDefaultSdkDependenciesComponent
import com.stripe.stripeterminal.dagger.DaggerTerminalComponent
import com.stripe.stripeterminal.dagger.DefaultSdkDependenciesComponent
import com.stripe.stripeterminal.dagger.TerminalComponent
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoverScannersCallback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.OfflineListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.callable.ScanBarcodeResultCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.ScanOptions
import com.stripe.stripeterminal.external.models.SurchargeConsentCollection
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.adapter.BbposExternalUsbChannelAdapter
import com.stripe.stripeterminal.internal.common.adapter.PaymentCollectionCoordinatorWrapper
import com.stripe.stripeterminal.internal.common.adapter.TerminalSdkDeviceListenerWrapper
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.supportsAutoReconnect
import com.stripe.stripeterminal.internal.common.log.MposReaderDebugLogManager
import com.stripe.stripeterminal.internal.common.log.MposReaderEventLogger
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableWrapper
import com.stripe.stripeterminal.internal.common.terminalsession.DefaultTerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.Operation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.barcode.DiscoverScannersOperation
import com.stripe.stripeterminal.internal.common.terminalsession.barcode.ScanBarcodeOperation
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ReconnectReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.DiscoverReadersOperation
import com.stripe.stripeterminal.internal.common.terminalsession.display.ClearReaderDisplayOperation
import com.stripe.stripeterminal.internal.common.terminalsession.display.SetReaderDisplayOperation
import com.stripe.stripeterminal.internal.common.terminalsession.giftcard.DeactivateGiftCardConfiguration
import com.stripe.stripeterminal.internal.common.terminalsession.giftcard.DeactivateGiftCardOperation
import com.stripe.stripeterminal.internal.common.terminalsession.giftcard.GiftCardOperationCallback
import com.stripe.stripeterminal.internal.common.terminalsession.payment.HandleNextActionsOperation
import com.stripe.stripeterminal.internal.common.terminalsession.payment.PaymentMethodSelectionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone.CreateTerminalRefundCallback
import com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone.CreateTerminalRefundOperation
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperation
import com.stripe.stripeterminal.internal.common.terminalsession.settings.GetReaderSettingsOperation
import com.stripe.stripeterminal.internal.common.terminalsession.settings.SetReaderSettingsOperation
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.ReaderTransactionRepositoryFeatureFlagDelegator
import com.stripe.transaction.SummaryStateUpdaterMigrationProxy
import com.stripe.transaction.coordinator.ChargeSummaryHandler
import com.stripe.transaction.coordinator.DefaultReaderTransactionRepository
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.stripe.transaction.coordinator.TransactionSummaryDelayProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The SDK's entry point, one per process, made by [init]: it builds the object graph (the SDK's
 * default dependencies, then the terminal's own component) and runs each call on the terminal's
 * session thread, one at a time, answering through the call's callback.
 */
class Terminal private constructor(
    private val context: Context,
    sdk: DefaultSdkDependenciesComponent,
    internal val component: TerminalComponent,
) {
    private val loggerFactory = sdk.loggerFactoryProvider.create(sdk.logLevelProvider)
    private val logger = loggerFactory.create(Terminal::class)
    private val embeddedAdapter = sdk.embeddedAdapter
    private val locationServicesValidator = sdk.locationServicesValidator
    private val activationBackendFactory = sdk.activationBackendFactory
    private val readerDeviceInfoFactory = sdk.readerDeviceInfoFactoryFactory
    private val sessionRepository = DefaultTerminalSessionRepository(logger)
    private val ensureSingleDiscoverOperation = DefaultEnsureSingleDiscoverOperation()
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sessionThread = Executors.newSingleThreadExecutor()
    private val exceptionHandler = TerminalOperationExceptionHandler { logger.w("operation failed", it) }

    /** The SDK's backend client, from the object graph. */
    private val resourceRepository = component.proxyResourceRepository
    private val readerFeatureFlags = component.readerFeatureFlagsProvider

    /**
     * The reader UI's state machine: it shows the collection's screens as transaction state
     * summaries and hands the customer's answers back to the collection. The Tap to Pay service
     * plays its own tones. The reader UI's user actions go to it.
     */
    internal val transactionCoordinator = TransactionCoordinator(
        component.transactionRepository,
        ToneEmitter(SineTerminal(context.getSystemService(AudioManager::class.java)), loggerFactory.create(ToneEmitter::class)),
        { false },
        ChargeSummaryHandler(),
        { component.terminalStatusManager.endPaymentFlow() },
        loggerFactory.create(TransactionCoordinator::class),
        DefaultReaderTransactionRepository(
            ReaderTransactionRepositoryFeatureFlagDelegator(readerFeatureFlags::featureFlags),
            loggerFactory.create(DefaultReaderTransactionRepository::class),
        ),
        TransactionSummaryDelayProvider(),
        SummaryStateUpdaterMigrationProxy(
            component.transactionRepository::updateTransactionStateSummary, backgroundScope, loggerFactory, readerFeatureFlags::featureFlags,
        ),
    )
    private val paymentCollection =
        PaymentCollectionCoordinator(transactionCoordinator, ::onReaderEvent, component.paymentCollectionLocaleManager)
    private val componentHealthLogger = ComponentHealthLogger()
    private val paymentMethodSelectionHandler = PaymentMethodSelectionHandler(
        component.terminalStatusManager, component.transactionRepository, logger, componentHealthLogger,
    )
    private val disconnectReasonRepository = DisconnectReasonRepository()

    /** The adapter of the last discovery (or external USB channel connect): the kind of reader that is discovered, connected and collects. */
    @Volatile
    internal var adapter: Adapter = embeddedAdapter
        private set

    /**
     * Discovers readers of the configuration's kind: the simulated Tap to Pay reader, the device's
     * own Tap to Pay reader, or none (this build has no other adapters). Readers go to
     * [discoveryListener]; [callback] hears when discovery ends.
     */
    fun discoverReaders(config: DiscoveryConfiguration, discoveryListener: DiscoveryListener, callback: Callback): Cancelable {
        val discoveryAdapter = when {
            config !is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> embeddedAdapter
            config.isSimulated -> component.simulatedTtpAdapter
            else -> component.ttpAdapter ?: embeddedAdapter
        }
        adapter = discoveryAdapter
        val operation = DiscoverReadersOperation(
            config,
            discoveryListener,
            ensureSingleDiscoverOperation,
            backgroundScope,
            component.terminalStatusManager,
            discoveryAdapter,
            resourceRepository,
            component.chargeAttemptManager,
            component.transactionRepository,
            exceptionHandler,
            logger,
            sessionRepository,
            locationServicesValidator,
            PermissionsValidator(context),
            GeolocationUpdateListener(context),
            callback,
        )
        runOperation(operation)
        return CancelableWrapper(operation)
    }

    /**
     * Activates [reader] at the backend with the app's connection token (the reader's location is
     * the configuration's), then connects it through its adapter.
     */
    fun connectReader(reader: Reader, config: ConnectionConfiguration, connectionCallback: ReaderCallback) =
        onSessionThread(connectionCallback) {
            val statusManager = component.terminalStatusManager
            if (config is ConnectionConfiguration.ExternalUsbChannelConfiguration) adapter = externalUsbChannelAdapter(reader)
            val readerAdapter = adapter
            statusManager.startConnecting()
            val connected = try {
                DefaultTerminalSessionReaderActivator(
                    activationBackendFactory.create(resourceRepository),
                    readerDeviceInfoFactory,
                    resourceRepository,
                    component.transactionRepository,
                    UnsupportedOfflineReaderSetup(),
                    readerAdapter,
                    loggerFactory,
                ).activateReaderAndProcessActivation(
                    component.activationAuthRepository.getActivationAuth(reader.serialNumber.orEmpty(), reader.deviceType),
                    reader,
                    config,
                )
                readerAdapter.connectReader(reader, config)
            } catch (e: Exception) {
                statusManager.connectFailed()
                throw e
            }
            (readerAdapter as? TtpAdapter)?.onUnexpectedDisconnect = { it: Reader -> reconnect(it, readerAdapter) }.takeIf { config.supportsAutoReconnect }
            val listener = when (config) {
                is ConnectionConfiguration.TapToPayConnectionConfiguration -> config.listener
                is ConnectionConfiguration.ExternalUsbChannelConfiguration -> config.listener
                else -> null
            }
            statusManager.connectReader(connected, listener)
            connectionCallback.onSuccess(connected)
        }

    /**
     * The adapter of a BBPOS reader at the far end of the app's external USB channel ([reader]'s
     * connection): it drives the BBPOS library's controller of that channel. Such readers are not
     * discovered: the connect picks this adapter.
     */
    private fun externalUsbChannelAdapter(reader: Reader): BbposExternalUsbChannelAdapter {
        val registry = DeviceListenerRegistry()
        val statusListener = BbposReaderStatusModule.provideReactiveReaderStatusListener(backgroundScope, loggerFactory)
        val controller = DeviceControllerWrapper(BBDeviceController.getInstance(reader.connection), registry, statusListener)
        return BbposExternalUsbChannelAdapter(
            UpdateClient(), component.sessionTokenRepository, Schedulers.single(), backgroundScope, ConnectionManager(), UpdateManager(),
            ReactiveConfigurationListener(), statusListener, ReactiveReaderUpdateListener(), UpdateInstaller(), component.terminalStatusManager,
            component.settingsRepository, component.featureFlagsRepository, ReaderUpdateController(), controller, controller,
            component.transactionRepository, ConnectAndUpdateStateMachine(), PaymentCollectionCoordinatorWrapper(), resourceRepository,
            TerminalSdkDeviceListenerWrapper(), registry, DomesticDebitAidsParser(),
            HealthLogger({ ConnectivityDomain.Builder() }, { UsbScope.Builder() }), disconnectReasonRepository, ReaderInfoRepository(),
            HealthLogger({ UpdatesDomain.Builder() }, { SingleUpdateScope.Builder() }), MposReaderEventLogger(), MposReaderDebugLogManager(),
            FirmwareStackTraceObserver(), FirmwareStackTraceRepository(), HardFaultMessageHandler(), loggerFactory, StructuredEventLogger(),
            HealthLogger({ ConnectivityDomain.Builder() }, { MposScope.Builder() }), ResetReasonRepository(), ResetReasonObserver(),
            ResetReasonHandler(), readerDeviceInfoFactory,
        )
    }

    /**
     * Reconnects [reader] after it went away unexpectedly, as its connection configuration asked:
     * the reader's listener hears how it goes, and a failed reconnect disconnects it.
     */
    private fun reconnect(reader: Reader, readerAdapter: Adapter) = runOperation(
        ReconnectReaderOperation(
            reader, DisconnectReason.UNKNOWN, component.terminalStatusManager, readerAdapter, component.transactionRepository,
            ReaderSession(readerAdapter, component.simulatedOfflineModeRepository, loggerFactory), disconnectReasonRepository,
            exceptionHandler, logger, sessionRepository,
            object : Callback {
                override fun onSuccess() = logger.i("Reader reconnected")
                override fun onFailure(e: TerminalException) = logger.w("Reader not reconnected", e)
            },
        )
    )

    fun getConnectedReader(): Reader? = component.terminalStatusManager.activeReader

    /** The PaymentIntent that [clientSecret] opens, from the backend. */
    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) = onSessionThread(callback) {
        callback.onSuccess(resourceRepository.retrievePaymentIntent(clientSecret))
    }

    /** Has the connected reader collect a payment method for [paymentIntent]; it is not confirmed. */
    fun collectPaymentMethod(paymentIntent: PaymentIntent, callback: PaymentIntentCallback, config: CollectPaymentIntentConfiguration) =
        onSessionThread(callback) {
            collect(paymentIntent, config, ConfirmPaymentIntentConfiguration.Builder().build(), null)
            callback.onSuccess(paymentIntent.copy(status = PaymentIntentStatus.REQUIRES_CONFIRMATION))
        }

    /**
     * Collects a payment method for [paymentIntent] and, while the collection is processing,
     * confirms the PaymentIntent with it at the backend. The backend takes no return URL.
     */
    fun processPaymentIntent(
        paymentIntent: PaymentIntent,
        collectConfig: CollectPaymentIntentConfiguration,
        confirmConfig: ConfirmPaymentIntentConfiguration,
        callback: PaymentIntentCallback,
    ) = onSessionThread(callback) {
        callback.onSuccess(
            collect(paymentIntent, collectConfig, confirmConfig) {
                component.terminalStatusManager.setProcessing()
                resourceRepository.confirmPaymentIntent(paymentIntent, it)
            }!!
        )
    }

    /**
     * Runs one collection: a QR method that the customer (or the PaymentIntent) chose ends it before
     * any card is read; else the collection's state machine runs, its reader reads the card
     * ([onReaderEvent]) and its screens go to the transaction coordinator. The answer is what
     * [confirm] gave, if given.
     */
    private fun collect(
        paymentIntent: PaymentIntent,
        config: CollectPaymentIntentConfiguration,
        confirmConfig: ConfirmPaymentIntentConfiguration,
        confirm: ((PaymentMethodData) -> PaymentIntent)?,
    ): PaymentIntent? {
        val reader = getConnectedReader() ?: throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected")
        val currency = CurrencyCode.getByCodeIgnoreCase(paymentIntent.currency)
            ?: throw TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "Unsupported currency ${paymentIntent.currency}")
        val selection = paymentMethodSelectionHandler.handlePaymentMethodSelection(
            paymentIntent, paymentIntent.paymentMethodTypes.mapNotNull(PaymentMethodType::fromTypeName),
        )
        if (selection !is PaymentMethodSelectionHandler.PaymentMethodSelectionResult.ContinueWithMethods) {
            return confirm?.invoke(PaymentMethodData.NonCard(component.transactionRepository.nonCardPaymentMethodType!!))
        }
        val readerAdapter = adapter
        val amount = Amount(paymentIntent.amount, currency)
        val sale = PaymentMethodCollectionType.Sale(
            paymentIntent.id, amount, config.skipTipping, config.enableCustomerCancellation,
            config.updatePaymentIntent, false, false, false, null, null, null, null, false,
            readerAdapter.adapterType() == AdapterType.TAP_TO_PAY, null, null, null,
            selection.methods, false, false, null, null,
        )
        // The customer is asked to agree to a surcharge only where its consent is collected.
        val surcharge = confirmConfig.surcharge?.takeIf { it.consent.collection == SurchargeConsentCollection.ENABLED }
        val run = Collecting(readerAdapter, sale, confirm).also { collecting = it }
        val statusManager = component.terminalStatusManager
        statusManager.startPaymentFlow()
        val result = try {
            runBlocking {
                paymentCollection.collectPaymentMethod(
                    PaymentCollectionData(
                        amount, deviceType = reader.deviceType, paymentMethodTypes = selection.methods,
                        surchargeAmount = surcharge?.let { Amount(it.amount, currency) }, surchargeNotice = surcharge?.consent?.notice,
                        enableCustomerCancellation = config.enableCustomerCancellation,
                    )
                )
            }
        } finally {
            collecting = null
            statusManager.endPaymentFlow()
        }
        run.failure?.let { throw it }
        if (result.result != TransactionResult.Result.APPROVED) throw TerminalException(TerminalErrorCode.CANCELED, "The collection was canceled")
        return run.confirmed
    }

    /** The running collection: how its card is read, and what its reading led to. */
    private class Collecting(val adapter: Adapter, val sale: PaymentMethodCollectionType.Sale, val confirm: ((PaymentMethodData) -> PaymentIntent)?) {
        @Volatile var confirmed: PaymentIntent? = null
        @Volatile var failure: Exception? = null
    }

    @Volatile
    private var collecting: Collecting? = null

    /**
     * The collection's commands to the reader. Once the reader is configured the adapter reads the
     * card (off the collection's thread) and reports it: the card's data asks to go online, where
     * the backend client confirms when processing, and the card's transaction ends approved; a
     * failure ends it declined, canceled or terminated. A cancel stops the adapter's reading. The
     * Tap to Pay reader selects applications and takes PINs itself.
     */
    private fun onReaderEvent(event: ReaderEvent) {
        val run = collecting ?: return
        when (event) {
            is ConfigureReaderEvent -> backgroundScope.launch {
                val result = try {
                    val paymentMethod = run.adapter.collectPaymentMethod(run.sale)
                    paymentCollection.onHandlePaymentCollectionEvent(
                        OnlineAuthorizationRequestEvent((paymentMethod as? PaymentMethodData.CardPresent)?.emvData.orEmpty(), TlvMap(emptyMap()), null)
                    )
                    run.confirmed = run.confirm?.invoke(paymentMethod)
                    TransactionResult.Result.APPROVED
                } catch (e: Exception) {
                    run.failure = e
                    when ((e as? TerminalException)?.errorCode) {
                        TerminalErrorCode.CANCELED -> TransactionResult.Result.CANCELED
                        TerminalErrorCode.DECLINED_BY_READER, TerminalErrorCode.DECLINED_BY_STRIPE_API -> TransactionResult.Result.DECLINED
                        else -> TransactionResult.Result.TERMINATED
                    }
                }
                paymentCollection.onHandlePaymentCollectionEvent(TransactionResultEvent(TransactionResult(result, null)))
            }
            HardwareTransactionCancelledEvent -> run.adapter.cancelCollectPaymentMethod()
            else -> logger.d("Not for this reader", "event" to event)
        }
    }

    /**
     * Shows the QR code of [paymentIntent]'s next action, for the non-card method chosen at
     * collection, on the connected reader and waits until the customer paid. A PaymentIntent
     * without a next action, or a collection without a non-card method, is refused.
     */
    fun handleNextActions(paymentIntent: PaymentIntent, callback: PaymentIntentCallback): Cancelable {
        val operation = HandleNextActionsOperation(
            paymentIntent, callback, componentHealthLogger, component.settingsRepository, component.terminalStatusManager,
            component.transactionRepository, component.nextActionsImageProvider, ApiClient(), adapter, resourceRepository,
            backgroundScope, component.sessionTokenRepository, logger, sessionRepository, exceptionHandler,
        )
        sessionThread.execute {
            try {
                operation.run()
            } catch (e: IllegalStateException) {
                operation.onFailure(TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, e.message.orEmpty(), e))
            }
        }
        return CancelableWrapper(operation)
    }

    /** Shows [cart] on the connected reader's display. */
    fun setReaderDisplay(cart: Cart, callback: Callback) = runOperation(
        SetReaderDisplayOperation(cart, callback, component.terminalStatusManager, adapter, exceptionHandler, logger, sessionRepository)
    )

    /** Clears the connected reader's display. */
    fun clearReaderDisplay(callback: Callback) = runOperation(
        ClearReaderDisplayOperation(callback, adapter, component.terminalStatusManager, exceptionHandler, logger, sessionRepository)
    )

    /** The connected reader's settings. */
    fun getReaderSettings(callback: ReaderSettingsCallback) = runOperation(
        GetReaderSettingsOperation(callback, adapter, component.terminalStatusManager, exceptionHandler, logger, sessionRepository)
    )

    /** Changes the connected reader's settings; [callback] gets the settings that the reader then has. */
    fun setReaderSettings(params: ReaderSettingsParameters, callback: ReaderSettingsCallback) = runOperation(
        SetReaderSettingsOperation(params, callback, adapter, component.terminalStatusManager, exceptionHandler, logger, sessionRepository)
    )

    /** Refunds [params]' PaymentIntent at the backend, which takes the refund's currency from the PaymentIntent. */
    fun createTerminalRefund(params: RefundParameters, callback: CreateTerminalRefundCallback) = runOperation(
        CreateTerminalRefundOperation(
            CreateTerminalRefundRequest(payment_intent = params.id, amount = params.amount),
            callback, resourceRepository, exceptionHandler, logger, sessionRepository,
        )
    )

    /** Ends a payment flow that was left open; of resets queued together only the last one runs. */
    fun resetPaymentState() = runOperation(
        ResetPaymentStateOperation(logger, sessionRepository, component.terminalStatusManager, component.resetPaymentStateRepository)
    )

    /** The barcode scanners that the connected reader can use. */
    fun discoverScanners(callback: DiscoverScannersCallback): Cancelable {
        val operation = DiscoverScannersOperation(
            adapter, component.terminalStatusManager, component.barcodeScannerModelTransformer, component.transactionRepository, readerFeatureFlags,
            callback, exceptionHandler, sessionRepository, logger,
        )
        runOperation(operation)
        return CancelableWrapper(operation)
    }

    /** Scans one barcode with the connected reader's scanner, as [options] say. */
    fun scanBarcode(options: ScanOptions, callback: ScanBarcodeResultCallback): Cancelable {
        val operation = ScanBarcodeOperation(
            adapter, component.terminalStatusManager, options, component.barcodeScannerModelTransformer, component.transactionRepository,
            readerFeatureFlags, callback, exceptionHandler, sessionRepository, logger,
        )
        runOperation(operation)
        return CancelableWrapper(operation)
    }

    /** Reads a gift card on the connected reader and deactivates it at the backend. */
    fun deactivateGiftCard(config: DeactivateGiftCardConfiguration, callback: GiftCardOperationCallback): Cancelable {
        val operation = DeactivateGiftCardOperation(
            adapter, PaymentMethodCollectionType.GiftCard(GiftCardOperationType.DEACTIVATE, config.brand, config.onBehalfOf),
            component.transactionRepository, resourceRepository, callback, exceptionHandler, sessionRepository, logger,
        )
        runOperation(operation)
        return CancelableWrapper(operation)
    }

    private fun runOperation(operation: Operation) = sessionThread.execute(operation::run)

    /** Runs [work] on the session thread; what it throws goes to [callback] as a TerminalException. */
    private fun onSessionThread(callback: ErrorCallback, work: () -> Unit) {
        sessionThread.execute {
            try {
                work()
            } catch (e: TerminalException) {
                exceptionHandler.handleException(e)
                callback.onFailure(e)
            } catch (e: Exception) {
                callback.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.message ?: e.toString(), e))
            }
        }
    }

    companion object {
        /** The backend gets this long to answer the app's connection token provider. */
        private const val CONNECTION_TOKEN_FETCH_TIMEOUT_MS = 60_000L

        @Volatile
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): Terminal =
            instance ?: throw IllegalStateException("initTerminal must be called before attempting to get the instance")

        /**
         * Builds the terminal once per process for the app's [tokenProvider] and [listener]; later
         * calls give back the same terminal. This build takes no offline payments:
         * [offlineListener] is not called.
         */
        @JvmStatic
        @Synchronized
        @Suppress("UNUSED_PARAMETER")
        fun init(
            context: Context,
            logLevel: LogLevel,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
            offlineListener: OfflineListener?,
        ): Terminal = instance ?: run {
            val appContext = TerminalApplicationDelegate.application ?: context.applicationContext
            val sdk = DaggerDefaultSdkDependenciesComponent.factory().create(appContext, logLevel)
            val component = DaggerTerminalComponent.factory().create(
                sdk, appContext, listener, tokenProvider, appContext.filesDir.absolutePath, CONNECTION_TOKEN_FETCH_TIMEOUT_MS,
            )
            Terminal(appContext, sdk, component).also { instance = it }
        }
    }
}
