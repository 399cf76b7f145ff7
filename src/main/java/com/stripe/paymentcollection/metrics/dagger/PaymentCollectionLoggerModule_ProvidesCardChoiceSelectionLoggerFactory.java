/*
 * Supplies a CardChoiceSelectionLogger by resolving a ComponentHealthLogger and passing it to
 * PaymentCollectionLoggerModule.INSTANCE. Each get() resolves the health logger again and re-runs
 * the module method, with no caching in this factory. The two create overloads differ only in
 * whether the incoming provider must first be wrapped as a dagger.internal.Provider.
 */
package com.stripe.paymentcollection.metrics.dagger;

import com.stripe.loggingmodels.ComponentHealthLogger;
import com.stripe.paymentcollection.metrics.CardChoiceSelectionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionLoggerModule_ProvidesCardChoiceSelectionLoggerFactory implements Factory<CardChoiceSelectionLogger> {
  private final Provider<ComponentHealthLogger> componentHealthLoggerProvider;

  public PaymentCollectionLoggerModule_ProvidesCardChoiceSelectionLoggerFactory(
      Provider<ComponentHealthLogger> componentHealthLoggerProvider) {
    this.componentHealthLoggerProvider = componentHealthLoggerProvider;
  }

  @Override
  public CardChoiceSelectionLogger get() {
    // The ComponentHealthLogger is resolved before the module is called, so the module receives a
    // value, not a provider.
    return providesCardChoiceSelectionLogger(componentHealthLoggerProvider.get());
  }

  public static PaymentCollectionLoggerModule_ProvidesCardChoiceSelectionLoggerFactory create(
      javax.inject.Provider<ComponentHealthLogger> componentHealthLoggerProvider) {
    // Wraps the javax.inject.Provider so the dagger.internal.Provider field can hold it.
    return new PaymentCollectionLoggerModule_ProvidesCardChoiceSelectionLoggerFactory(Providers.asDaggerProvider(componentHealthLoggerProvider));
  }

  public static PaymentCollectionLoggerModule_ProvidesCardChoiceSelectionLoggerFactory create(
      Provider<ComponentHealthLogger> componentHealthLoggerProvider) {
    return new PaymentCollectionLoggerModule_ProvidesCardChoiceSelectionLoggerFactory(componentHealthLoggerProvider);
  }

  public static CardChoiceSelectionLogger providesCardChoiceSelectionLogger(
      ComponentHealthLogger componentHealthLogger) {
    CardChoiceSelectionLogger instance = PaymentCollectionLoggerModule.INSTANCE.providesCardChoiceSelectionLogger(componentHealthLogger);
    // Throws a NullPointerException if the module returns null, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
