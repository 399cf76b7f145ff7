/*
 * Supplies FinishedHandler objects. On each get(), a GiftCardEventDelegate is taken from the
 * stored provider and passed to providesFinishedHandler, which forwards it to the module's
 * INSTANCE and fails with a NullPointerException if the module returns null. Apart from the
 * provider, there is no shared state, and no handler is kept between requests.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.FinishedHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory implements Factory<FinishedHandler> {
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public FinishedHandler get() {
    return providesFinishedHandler(eventDelegateProvider.get());
  }

  public static GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory(eventDelegateProvider);
  }

  /**
   * The delegate argument is passed to the module unchanged. Any null check on the input itself is
   * left to the module method.
   */
  public static FinishedHandler providesFinishedHandler(GiftCardEventDelegate eventDelegate) {
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesFinishedHandler(eventDelegate));
  }
}
