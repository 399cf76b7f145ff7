/*
 * Builds ConfigureReaderHandler values for injection. A stored GiftCardEventDelegate provider is
 * resolved on each get() and passed through providesConfigureReaderHandler to the module's
 * INSTANCE. The two create overloads differ only in the provider type they accept, and both end in
 * the same constructor. Whether repeated calls share one handler depends on the module method or
 * on an outer scoping wrapper, since this factory keeps no instance of its own.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.ConfigureReaderHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory implements Factory<ConfigureReaderHandler> {
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public ConfigureReaderHandler get() {
    return providesConfigureReaderHandler(eventDelegateProvider.get());
  }

  /**
   * A javax.inject.Provider is adapted with Providers.asDaggerProvider, so the stored field always
   * has the dagger.internal.Provider type that get() expects.
   */
  public static GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory(eventDelegateProvider);
  }

  public static ConfigureReaderHandler providesConfigureReaderHandler(
      GiftCardEventDelegate eventDelegate) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands a null handler to its callers.
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesConfigureReaderHandler(eventDelegate));
  }
}
