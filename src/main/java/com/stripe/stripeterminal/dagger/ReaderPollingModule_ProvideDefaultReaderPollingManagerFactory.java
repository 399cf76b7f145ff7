/*
 * Builds a DefaultReaderPollingManager from six dependencies taken from providers. The
 * battery-info operation factory, the RSSI operation factory and the terminal operation executor
 * are handed over wrapped in Lazy. The reader info poller, status manager and coroutine scope are
 * resolved at once. ReaderPollingModule.INSTANCE does the actual construction; this class gathers
 * the arguments and rejects a null result. The create overloads accept javax.inject or Dagger
 * providers, and provideDefaultReaderPollingManager serves callers holding the values directly.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller;
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory implements Factory<DefaultReaderPollingManager> {
  /**
   * Despite the generic field name, this provider yields the battery-info operation factory; it is
   * only passed through DoubleCheck.lazy and never resolved directly here.
   */
  private final Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider;

  private final Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider;

  private final Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider;

  /**
   * This provider and the two below are resolved eagerly on every get(), unlike the three lazily
   * wrapped ones above.
   */
  private final Provider<ReaderInfoPoller> readerInfoPollerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(
      Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      Provider<ReaderInfoPoller> readerInfoPollerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.operationFactoryLazyProvider = operationFactoryLazyProvider;
    this.rssiOperationFactoryLazyProvider = rssiOperationFactoryLazyProvider;
    this.terminalOperationExecutorLazyProvider = terminalOperationExecutorLazyProvider;
    this.readerInfoPollerProvider = readerInfoPollerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DefaultReaderPollingManager get() {
    // DoubleCheck.lazy wraps each of the first three providers so that its get() runs at most
    // once, on the manager's first Lazy.get(), and the result is reused after that. New Lazy
    // wrappers are made on each call here, so that reuse holds per manager, not across managers.
    // The last three values are fetched immediately, so a failure among them surfaces from this
    // get(), while a failure in a lazy one surfaces later inside the manager.
    return provideDefaultReaderPollingManager(DoubleCheck.lazy(operationFactoryLazyProvider), DoubleCheck.lazy(rssiOperationFactoryLazyProvider), DoubleCheck.lazy(terminalOperationExecutorLazyProvider), readerInfoPollerProvider.get(), statusManagerProvider.get(), scopeProvider.get());
  }

  public static ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory create(
      javax.inject.Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      javax.inject.Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      javax.inject.Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      javax.inject.Provider<ReaderInfoPoller> readerInfoPollerProvider,
      javax.inject.Provider<TerminalStatusManager> statusManagerProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // All six javax.inject providers are adapted with Providers.asDaggerProvider and passed on in
    // constructor order.
    return new ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(Providers.asDaggerProvider(operationFactoryLazyProvider), Providers.asDaggerProvider(rssiOperationFactoryLazyProvider), Providers.asDaggerProvider(terminalOperationExecutorLazyProvider), Providers.asDaggerProvider(readerInfoPollerProvider), Providers.asDaggerProvider(statusManagerProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory create(
      Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      Provider<ReaderInfoPoller> readerInfoPollerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(operationFactoryLazyProvider, rssiOperationFactoryLazyProvider, terminalOperationExecutorLazyProvider, readerInfoPollerProvider, statusManagerProvider, scopeProvider);
  }

  public static DefaultReaderPollingManager provideDefaultReaderPollingManager(
      Lazy<ReaderBatteryInfoOperationFactory> batteryOperationFactoryLazy,
      Lazy<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazy,
      Lazy<TerminalOperationExecutor> terminalOperationExecutorLazy,
      ReaderInfoPoller readerInfoPoller, TerminalStatusManager statusManager,
      CoroutineScope scope) {
    // The Lazy arguments are passed through unresolved, so calling this method alone creates
    // neither operation factory nor the executor; a null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReaderPollingModule.INSTANCE.provideDefaultReaderPollingManager(batteryOperationFactoryLazy, rssiOperationFactoryLazy, terminalOperationExecutorLazy, readerInfoPoller, statusManager, scope));
  }
}
