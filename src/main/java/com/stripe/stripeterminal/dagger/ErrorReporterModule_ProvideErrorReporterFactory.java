/*
 * Supplies an ErrorReporter to the dependency graph by resolving a Context and an
 * ErrorReporterTagsProvider and passing both to the module's provideErrorReporter. A caller builds
 * the factory with either create overload and then calls get(). get() resolves both dependencies
 * at that moment and goes through the static provideErrorReporter, which rejects a null result.
 * The factory caches nothing, so each get() calls the module method again.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.log.ErrorReporter;
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ErrorReporterModule_ProvideErrorReporterFactory implements Factory<ErrorReporter> {
  /**
   * The module instance whose provideErrorReporter method is called on every get().
   */
  private final ErrorReporterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ErrorReporterTagsProvider> errorReporterTagsProvider;

  public ErrorReporterModule_ProvideErrorReporterFactory(ErrorReporterModule module,
      Provider<Context> contextProvider,
      Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorReporterTagsProvider = errorReporterTagsProvider;
  }

  @Override
  public ErrorReporter get() {
    // Both providers are asked for a value on each call, context first and then the tags provider.
    return provideErrorReporter(module, contextProvider.get(), errorReporterTagsProvider.get());
  }

  public static ErrorReporterModule_ProvideErrorReporterFactory create(ErrorReporterModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    // Each javax.inject.Provider is wrapped as a Dagger Provider, so this overload stores the same
    // field types as the one below.
    return new ErrorReporterModule_ProvideErrorReporterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(errorReporterTagsProvider));
  }

  public static ErrorReporterModule_ProvideErrorReporterFactory create(ErrorReporterModule module,
      Provider<Context> contextProvider,
      Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    return new ErrorReporterModule_ProvideErrorReporterFactory(module, contextProvider, errorReporterTagsProvider);
  }

  public static ErrorReporter provideErrorReporter(ErrorReporterModule instance, Context context,
      ErrorReporterTagsProvider errorReporterTagsProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // and the null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorReporter(context, errorReporterTagsProvider));
  }
}
