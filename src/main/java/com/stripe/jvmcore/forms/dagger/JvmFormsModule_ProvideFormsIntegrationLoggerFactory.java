/*
 * Builds a FormsIntegrationLogger on top of a HealthLogger typed over FormsDomain and StageScope
 * and their builders. That HealthLogger matches the type made by the stage health metrics factory
 * in this package. It comes from an injected provider, is resolved on each get call and is passed
 * to JvmFormsModule.INSTANCE. Because the module object is static, no module instance is stored
 * here, unlike in the feature-flag factories.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.forms.logger.FormsIntegrationLogger;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JvmFormsModule_ProvideFormsIntegrationLoggerFactory implements Factory<FormsIntegrationLogger> {
  /**
   * The four type arguments must exactly match those of the HealthLogger bound elsewhere in the
   * graph for the dependency to resolve.
   */
  private final Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider;

  public JvmFormsModule_ProvideFormsIntegrationLoggerFactory(
      Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider) {
    this.stageHealthMetricsProvider = stageHealthMetricsProvider;
  }

  @Override
  public FormsIntegrationLogger get() {
    // The logger is fetched from the provider on each call and is not kept between calls.
    return provideFormsIntegrationLogger(stageHealthMetricsProvider.get());
  }

  public static JvmFormsModule_ProvideFormsIntegrationLoggerFactory create(
      javax.inject.Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider) {
    return new JvmFormsModule_ProvideFormsIntegrationLoggerFactory(Providers.asDaggerProvider(stageHealthMetricsProvider));
  }

  public static JvmFormsModule_ProvideFormsIntegrationLoggerFactory create(
      Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider) {
    return new JvmFormsModule_ProvideFormsIntegrationLoggerFactory(stageHealthMetricsProvider);
  }

  public static FormsIntegrationLogger provideFormsIntegrationLogger(
      HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> stageHealthMetrics) {
    // A null logger from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideFormsIntegrationLogger(stageHealthMetrics));
  }
}
