/*
 * Exposes a single Boolean setting, worked out by the module from the FeatureFlagsRepository, as
 * an injectable value. Each get call fetches the repository from its provider and asks the module
 * again. No value is stored in this factory, so the answer comes from the repository as it is at
 * the time of the call.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  /**
   * The repository is held as a provider, so it is resolved lazily on each get rather than once at
   * construction.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideShouldUploadBbposDebugLogFeatureFlag(module, featureFlagsRepositoryProvider.get());
  }

  public static FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory create(
      FeatureFlagModule module,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(module, Providers.asDaggerProvider(featureFlagsRepositoryProvider));
  }

  public static FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(module, featureFlagsRepositoryProvider);
  }

  /**
   * Returns a primitive boolean, so no null check is needed here, unlike the sibling factories;
   * get boxes the result to Boolean on return.
   */
  public static boolean provideShouldUploadBbposDebugLogFeatureFlag(FeatureFlagModule instance,
      FeatureFlagsRepository featureFlagsRepository) {
    return instance.provideShouldUploadBbposDebugLogFeatureFlag(featureFlagsRepository);
  }
}
