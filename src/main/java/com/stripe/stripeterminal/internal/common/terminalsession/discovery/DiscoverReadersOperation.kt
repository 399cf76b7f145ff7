/*
 * Runs a reader-discovery request as a cancelable operation that registers itself with a
 * single-discover guard as soon as it is built. When it executes, it refuses to start while a
 * reader is connecting, reconnecting or connected. Otherwise it marks discovery as started, checks
 * permissions and location services, starts location listening, points the proxy resource
 * repository at the config and hands discovery to the adapter. Both success and failure end the
 * discovery status where needed and tell the guard this operation is finished. Cancellation,
 * whether asked for by the merchant or forced by a newer queued discovery, asks the adapter on the
 * background scope to stop discovery and then reports that the cancel succeeded.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.discovery

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.discoverreaders.CancelableDiscoverReadersOperation
import com.stripe.discoverreaders.EnsureSingleDiscoverOperation
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiscoverReadersOperation(
  private val config: DiscoveryConfiguration,
  private val listener: DiscoveryListener,
  private val ensureSingleDiscoverOperation: EnsureSingleDiscoverOperation,
  private val backgroundScope: CoroutineScope,
  private val statusManager: TerminalStatusManager,
  private val adapter: Adapter,
  private val proxyResourceRepository: ProxyResourceRepository,
  private val chargeAttemptManager: ChargeAttemptManager,
  private val transactionRepository: TransactionRepository,
  override val exceptionHandler: TerminalOperationExceptionHandler,
  override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  override val repository: TerminalSessionRepository,
  private val locationValidator: LocationServicesValidator,
  private val permissionsValidator: PermissionsValidator,
  private val locationUpdateListener: GeolocationUpdateListener,
  callback: Callback,
) : CancelableOperation<Callback>(callback),
  CancelableDiscoverReadersOperation {

  init {
    // This runs in the constructor, so the guard knows about the operation before it executes or
    // is cancelled.
    ensureSingleDiscoverOperation.onQueueDiscoverOperation(this)
  }

  override val adapterType: AdapterType
    get() = adapter.adapterType()

  override val cancelableOperationContext: CancelableOperationContext
    get() = transactionRepository.cancelableOperationContext

  override fun executeIfNotCanceled() {
    // Any status other than the three listed below lets discovery go ahead.
    when (statusManager.connectionStatus) {
      ConnectionStatus.CONNECTING,
      ConnectionStatus.RECONNECTING,
      ConnectionStatus.CONNECTED -> {
        throw TerminalException(
          TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
          "You must disconnect from reader before discovering readers."
        )
      }
      else -> {
        // Discovery is marked as started before the validators run, so a validation error leaves
        // the status at DISCOVERING; onFailure checks for exactly that status to end it again.
        statusManager.startDiscovery()
        permissionsValidator.validateForDiscoveryConfiguration(config)
        locationValidator.validateLocationServicesForDiscoveryConfiguration(config)
        locationUpdateListener.startListening()
        proxyResourceRepository.setResourceRepository(config)
        // The listener goes to the adapter. This operation's callback only learns that discovery
        // was started, not which readers were found.
        adapter.discoverReaders(config, listener)
        // This cast throws ClassCastException for any adapter that does not implement
        // ChargeAttemptChangeListener.
        chargeAttemptManager.setChargeAttemptListener(adapter as ChargeAttemptChangeListener)
        // Success is reported as soon as the adapter call returns, while discovery itself may
        // still be running.
        onSuccess(SdkResponse.success())
      }
    }
  }

  override fun sdkRequest(): SdkRequest {
    return SdkRequest.discoverReaders(config)
  }

  /**
   * This is a merchant-requested cancel. The base class records the caller's callback, and
   * onCancelSuccess runs only after cancelDiscoverReaders returns on the background scope.
   */
  override fun startCancel(callback: Callback) {
    super.startCancel(callback)
    backgroundScope.launch {
      adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.MerchantRequestedCancellation)
      onCancelSuccess()
    }
  }

  /**
   * The discovery status is ended before the base handling and the caller's callback run. The
   * guard is told last that the operation is complete.
   */
  override fun onSuccess() {
    statusManager.endDiscovery()
    super.onSuccess()
    callback.onSuccess()
    ensureSingleDiscoverOperation.onCompleteDiscoverOperation(this)
  }

  override fun onFailure(
    e: TerminalException
  ) {
    // An ALREADY_CONNECTED_TO_READER failure happens while the status is CONNECTED, so this check
    // keeps that path from ending a discovery that never started.
    if (statusManager.connectionStatus == ConnectionStatus.DISCOVERING) {
      statusManager.endDiscovery()
    }
    super.onFailure(e)
    ensureSingleDiscoverOperation.onCompleteDiscoverOperation(this)
  }

  /**
   * This cancel is forced by the guard when another discovery is queued, and it passes
   * NewDiscoverReadersQueued to the adapter instead of the merchant reason.
   */
  override fun cancelBecauseMultipleDiscoveryOperations() {
    // No caller waits on this cancellation, so its result is ignored.
    val dummyCancelCallback = object : Callback {
      override fun onSuccess() {}
      override fun onFailure(e: TerminalException) {}
    }
    // This calls super.startCancel directly rather than the override, so no second adapter cancel
    // is launched with MerchantRequestedCancellation.
    super.startCancel(dummyCancelCallback)
    backgroundScope.launch {
      adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.NewDiscoverReadersQueued)

      onCancelSuccess()
    }
  }
}
