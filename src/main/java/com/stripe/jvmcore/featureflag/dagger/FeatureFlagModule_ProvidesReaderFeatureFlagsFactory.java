/*
 * Produces the ReaderFeatureFlags model by asking the module to read it from a
 * FeatureFlagsRepository. The repository arrives through a provider that is resolved on each get
 * call. The module is called again every time, so this factory holds no flags of its own.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeatureFlagModule_ProvidesReaderFeatureFlagsFactory implements Factory<ReaderFeatureFlags> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagModule_ProvidesReaderFeatureFlagsFactory(FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public ReaderFeatureFlags get() {
    return providesReaderFeatureFlags(module, featureFlagsRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider so that both create overloads store the same Dagger provider
   * type.
   */
  public static FeatureFlagModule_ProvidesReaderFeatureFlagsFactory create(
      FeatureFlagModule module,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvidesReaderFeatureFlagsFactory(module, Providers.asDaggerProvider(featureFlagsRepositoryProvider));
  }

  public static FeatureFlagModule_ProvidesReaderFeatureFlagsFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvidesReaderFeatureFlagsFactory(module, featureFlagsRepositoryProvider);
  }

  public static ReaderFeatureFlags providesReaderFeatureFlags(FeatureFlagModule instance,
      FeatureFlagsRepository featureFlagsRepository) {
    // A null coming back from the module is rejected with an exception, so consumers of
    // ReaderFeatureFlags never receive null through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesReaderFeatureFlags(featureFlagsRepository));
  }
}
