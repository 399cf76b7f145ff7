/*
 * Assembles the GiftCardOperationStateMachine from five state handlers and a LoggerFactory. Each
 * of them is pulled from its own stored provider when get() runs, then all are passed in one call
 * to the module's INSTANCE. The handler providers are typically the factories for EmptyHandler,
 * ConfigureReaderHandler, AwaitingCardSwipeHandler, ExecutingOperationHandler and FinishedHandler,
 * each of which resolves a GiftCardEventDelegate in turn. So one get() here can cause several
 * delegate lookups. The result is null-checked and not cached by this factory.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.AwaitingCardSwipeHandler;
import com.stripe.giftcards.ConfigureReaderHandler;
import com.stripe.giftcards.EmptyHandler;
import com.stripe.giftcards.ExecutingOperationHandler;
import com.stripe.giftcards.FinishedHandler;
import com.stripe.giftcards.GiftCardOperationStateMachine;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory implements Factory<GiftCardOperationStateMachine> {
  /**
   * The six provider fields are set once in the constructor and only read in get(). Each holds a
   * source for one constructor argument of the state machine rather than a built object.
   */
  private final Provider<EmptyHandler> emptyHandlerProvider;

  private final Provider<ConfigureReaderHandler> configureReaderHandlerProvider;

  private final Provider<AwaitingCardSwipeHandler> awaitingCardSwipeHandlerProvider;

  private final Provider<ExecutingOperationHandler> executingOperationHandlerProvider;

  private final Provider<FinishedHandler> finishedHandlerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory(
      Provider<EmptyHandler> emptyHandlerProvider,
      Provider<ConfigureReaderHandler> configureReaderHandlerProvider,
      Provider<AwaitingCardSwipeHandler> awaitingCardSwipeHandlerProvider,
      Provider<ExecutingOperationHandler> executingOperationHandlerProvider,
      Provider<FinishedHandler> finishedHandlerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.emptyHandlerProvider = emptyHandlerProvider;
    this.configureReaderHandlerProvider = configureReaderHandlerProvider;
    this.awaitingCardSwipeHandlerProvider = awaitingCardSwipeHandlerProvider;
    this.executingOperationHandlerProvider = executingOperationHandlerProvider;
    this.finishedHandlerProvider = finishedHandlerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public GiftCardOperationStateMachine get() {
    // Java evaluates arguments left to right, so the providers are called in the order empty,
    // configure reader, awaiting swipe, executing, finished, then logger factory. If one throws,
    // the later ones are never resolved and no state machine is built.
    return providesGiftCardOperationStateMachine(emptyHandlerProvider.get(), configureReaderHandlerProvider.get(), awaitingCardSwipeHandlerProvider.get(), executingOperationHandlerProvider.get(), finishedHandlerProvider.get(), loggerFactoryProvider.get());
  }

  public static GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory create(
      javax.inject.Provider<EmptyHandler> emptyHandlerProvider,
      javax.inject.Provider<ConfigureReaderHandler> configureReaderHandlerProvider,
      javax.inject.Provider<AwaitingCardSwipeHandler> awaitingCardSwipeHandlerProvider,
      javax.inject.Provider<ExecutingOperationHandler> executingOperationHandlerProvider,
      javax.inject.Provider<FinishedHandler> finishedHandlerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Each of the six javax.inject providers is wrapped separately, in the same order as the
    // parameters, before reaching the constructor. Reordering them would not compile, because
    // every parameter has a distinct type.
    return new GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory(Providers.asDaggerProvider(emptyHandlerProvider), Providers.asDaggerProvider(configureReaderHandlerProvider), Providers.asDaggerProvider(awaitingCardSwipeHandlerProvider), Providers.asDaggerProvider(executingOperationHandlerProvider), Providers.asDaggerProvider(finishedHandlerProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory create(
      Provider<EmptyHandler> emptyHandlerProvider,
      Provider<ConfigureReaderHandler> configureReaderHandlerProvider,
      Provider<AwaitingCardSwipeHandler> awaitingCardSwipeHandlerProvider,
      Provider<ExecutingOperationHandler> executingOperationHandlerProvider,
      Provider<FinishedHandler> finishedHandlerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory(emptyHandlerProvider, configureReaderHandlerProvider, awaitingCardSwipeHandlerProvider, executingOperationHandlerProvider, finishedHandlerProvider, loggerFactoryProvider);
  }

  /**
   * All six values arrive already resolved, so a caller can wire a state machine by hand without
   * providers. The module method receives them unchanged, and a null return is turned into a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static GiftCardOperationStateMachine providesGiftCardOperationStateMachine(
      EmptyHandler emptyHandler, ConfigureReaderHandler configureReaderHandler,
      AwaitingCardSwipeHandler awaitingCardSwipeHandler,
      ExecutingOperationHandler executingOperationHandler, FinishedHandler finishedHandler,
      LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesGiftCardOperationStateMachine(emptyHandler, configureReaderHandler, awaitingCardSwipeHandler, executingOperationHandler, finishedHandler, loggerFactory));
  }
}
