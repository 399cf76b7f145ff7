/*
 * Makes ExecutingOperationHandler objects for injection. On each get(), the stored
 * GiftCardEventDelegate provider is resolved and its value is handed to the module's INSTANCE via
 * providesExecutingOperationHandler. The result is then null-checked. The only field is the
 * provider itself, so a factory instance can be shared, and each request goes back to the module.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.ExecutingOperationHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory implements Factory<ExecutingOperationHandler> {
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public ExecutingOperationHandler get() {
    return providesExecutingOperationHandler(eventDelegateProvider.get());
  }

  public static GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  /**
   * This overload is used when the caller already has a dagger.internal.Provider, so no adapting
   * wrapper is added around it.
   */
  public static GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory(eventDelegateProvider);
  }

  public static ExecutingOperationHandler providesExecutingOperationHandler(
      GiftCardEventDelegate eventDelegate) {
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesExecutingOperationHandler(eventDelegate));
  }
}
