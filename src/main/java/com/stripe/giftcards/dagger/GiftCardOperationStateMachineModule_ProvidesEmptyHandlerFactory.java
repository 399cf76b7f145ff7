/*
 * Produces EmptyHandler instances by resolving a GiftCardEventDelegate and passing it to the
 * module's INSTANCE through providesEmptyHandler. The flow is the same as for the other handler
 * factories: constructor or create stores the provider, get() resolves it, and the static method
 * delegates to the module and checks the result for null. This factory holds no handler state
 * between calls.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.EmptyHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory implements Factory<EmptyHandler> {
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public EmptyHandler get() {
    return providesEmptyHandler(eventDelegateProvider.get());
  }

  public static GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory(eventDelegateProvider);
  }

  /**
   * Callable without a factory instance. It rejects a null result from the module with a
   * NullPointerException instead of passing null into the state machine wiring.
   */
  public static EmptyHandler providesEmptyHandler(GiftCardEventDelegate eventDelegate) {
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesEmptyHandler(eventDelegate));
  }
}
