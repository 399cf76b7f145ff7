/*
 * Supplies the ReaderInfoFetcher by combining a ReaderInfoController with a
 * ReactiveReaderStatusListener through the singleton BbposReaderModule. get() resolves the
 * controller first and the status listener second, then hands both to the module and rejects a
 * null result. The static provideReaderInfoFetcher lets callers that already hold both objects
 * skip the providers and still get the same null check.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener;
import com.stripe.core.bbpos.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.ReaderInfoFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposReaderModule_ProvideReaderInfoFetcherFactory implements Factory<ReaderInfoFetcher> {
  private final Provider<ReaderInfoController> readerInfoControllerProvider;

  /**
   * ReactiveReaderStatusListener is the type built by
   * BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory in this package.
   * Whether the same instance reaches here depends on how that binding is scoped.
   */
  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  public BbposReaderModule_ProvideReaderInfoFetcherFactory(
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
  }

  @Override
  public ReaderInfoFetcher get() {
    // Argument order fixes resolution order: the controller provider is asked before the listener
    // provider. This matters only if creating either one has side effects.
    return provideReaderInfoFetcher(readerInfoControllerProvider.get(), readerStatusListenerProvider.get());
  }

  public static BbposReaderModule_ProvideReaderInfoFetcherFactory create(
      javax.inject.Provider<ReaderInfoController> readerInfoControllerProvider,
      javax.inject.Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
    return new BbposReaderModule_ProvideReaderInfoFetcherFactory(Providers.asDaggerProvider(readerInfoControllerProvider), Providers.asDaggerProvider(readerStatusListenerProvider));
  }

  public static BbposReaderModule_ProvideReaderInfoFetcherFactory create(
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
    return new BbposReaderModule_ProvideReaderInfoFetcherFactory(readerInfoControllerProvider, readerStatusListenerProvider);
  }

  public static ReaderInfoFetcher provideReaderInfoFetcher(ReaderInfoController readerInfoController,
      ReactiveReaderStatusListener readerStatusListener) {
    return Preconditions.checkNotNullFromProvides(BbposReaderModule.INSTANCE.provideReaderInfoFetcher(readerInfoController, readerStatusListener));
  }
}
