/*
 * Supplies a MonitorLogSystemFeatureFlagRepository by passing a ReaderFeatureFlags provider to
 * MonitorLogSystemModule.INSTANCE. The provider itself is forwarded rather than a resolved
 * ReaderFeatureFlags, so this factory never reads the flags; the module decides when to call it.
 * Both create overloads feed the same constructor, and the static provide method null-checks the
 * module's result.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory implements Factory<MonitorLogSystemFeatureFlagRepository> {
  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public MonitorLogSystemFeatureFlagRepository get() {
    // The provider is forwarded as is, so readerFeatureFlagsProvider.get() is not called here at
    // all.
    return provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider);
  }

  public static MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory create(
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    // Wrapping with Providers.asDaggerProvider lets a javax.inject.Provider be stored in the
    // dagger.internal.Provider field.
    return new MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(Providers.asDaggerProvider(readerFeatureFlagsProvider));
  }

  public static MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory create(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(readerFeatureFlagsProvider);
  }

  public static MonitorLogSystemFeatureFlagRepository provideMonitorLogSystemFeatureFlagRepository(
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    MonitorLogSystemFeatureFlagRepository instance = MonitorLogSystemModule.INSTANCE.provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider);
    // Throws a NullPointerException when the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
