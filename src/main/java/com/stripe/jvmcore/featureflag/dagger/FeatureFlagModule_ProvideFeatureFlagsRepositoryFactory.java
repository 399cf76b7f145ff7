/*
 * Builds a FeatureFlagsRepository from three injected dependencies: SharedPrefs, a
 * FactoryImageHelper and the list of DebugOnlyFeatureFlags. Each get call resolves all three
 * providers and hands the values to the module's provideFeatureFlagsRepository. The factory stores
 * only the module and the providers, so every call returns whatever the module builds from freshly
 * resolved arguments. The two create overloads differ only in whether the providers must first be
 * wrapped as Dagger providers.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.factoryimage.FactoryImageHelper;
import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.storage.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory implements Factory<FeatureFlagsRepository> {
  private final FeatureFlagModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FactoryImageHelper> factoryImageHelperProvider;

  /**
   * Same type as the list built by the debug-only flags factory in this package, which is how the
   * graph routes that list into the repository.
   */
  private final Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider;

  public FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(FeatureFlagModule module,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FactoryImageHelper> factoryImageHelperProvider,
      Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.factoryImageHelperProvider = factoryImageHelperProvider;
    this.debugOnlyFeatureFlagsProvider = debugOnlyFeatureFlagsProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // Arguments are evaluated left to right, so an exception from sharedPrefsProvider means the
    // other two providers are never asked.
    return provideFeatureFlagsRepository(module, sharedPrefsProvider.get(), factoryImageHelperProvider.get(), debugOnlyFeatureFlagsProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider so
   * that the fields hold a single provider type.
   */
  public static FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory create(
      FeatureFlagModule module, javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<FactoryImageHelper> factoryImageHelperProvider,
      javax.inject.Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(module, Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(factoryImageHelperProvider), Providers.asDaggerProvider(debugOnlyFeatureFlagsProvider));
  }

  public static FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory create(
      FeatureFlagModule module, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FactoryImageHelper> factoryImageHelperProvider,
      Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(module, sharedPrefsProvider, factoryImageHelperProvider, debugOnlyFeatureFlagsProvider);
  }

  public static FeatureFlagsRepository provideFeatureFlagsRepository(FeatureFlagModule instance,
      SharedPrefs sharedPrefs, FactoryImageHelper factoryImageHelper,
      List<DebugOnlyFeatureFlags> debugOnlyFeatureFlags) {
    // Rejects a null repository from the module with an exception, so injection points never
    // receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsRepository(sharedPrefs, factoryImageHelper, debugOnlyFeatureFlags));
  }
}
