/*
 * Supplies the Android ContentResolver by resolving a Context and passing it to the singleton
 * SdkContextModule. A null result is rejected.
 */
package com.stripe.stripeterminal.dagger;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkContextModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public SdkContextModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // Resolves the Context afresh on each call. No ContentResolver is cached in this factory.
    return provideContentResolver(contextProvider.get());
  }

  public static SdkContextModule_ProvideContentResolverFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SdkContextModule_ProvideContentResolverFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SdkContextModule_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new SdkContextModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    // Throws a NullPointerException if the module hands back null instead of a resolver.
    return Preconditions.checkNotNullFromProvides(SdkContextModule.INSTANCE.provideContentResolver(context));
  }
}
