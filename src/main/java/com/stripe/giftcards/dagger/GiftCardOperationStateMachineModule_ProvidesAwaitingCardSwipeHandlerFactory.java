/*
 * Supplies AwaitingCardSwipeHandler instances to dependency injection by taking a
 * GiftCardEventDelegate from a stored provider and passing it to the
 * providesAwaitingCardSwipeHandler method of the module's INSTANCE. The injection graph uses
 * get(). The static method lets a caller that already holds a delegate build a handler directly.
 * Nothing is cached here, so each get() resolves the delegate again and calls the module again.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.AwaitingCardSwipeHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory implements Factory<AwaitingCardSwipeHandler> {
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public AwaitingCardSwipeHandler get() {
    // The delegate is resolved here rather than in the constructor, so it is looked up only when a
    // handler is actually requested.
    return providesAwaitingCardSwipeHandler(eventDelegateProvider.get());
  }

  public static GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory(eventDelegateProvider);
  }

  public static AwaitingCardSwipeHandler providesAwaitingCardSwipeHandler(
      GiftCardEventDelegate eventDelegate) {
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesAwaitingCardSwipeHandler(eventDelegate));
  }
}
