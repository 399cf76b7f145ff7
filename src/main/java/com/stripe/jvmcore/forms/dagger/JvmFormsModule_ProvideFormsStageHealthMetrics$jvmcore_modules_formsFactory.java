/*
 * Creates the forms stage HealthLogger, typed over FormsDomain and StageScope and their builders,
 * by handing a HealthLoggerBuilder to JvmFormsModule.INSTANCE. Its output type is exactly what the
 * FormsIntegrationLogger factory in this package takes as input, which links the two. Every get
 * call resolves a builder from the provider and calls the module again.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory implements Factory<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> {
  private final Provider<HealthLoggerBuilder> builderProvider;

  public JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(
      Provider<HealthLoggerBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> get() {
    // The builder is obtained before the module is called, so a failing builder provider means no
    // logger is made.
    return provideFormsStageHealthMetrics$jvmcore_modules_forms(builderProvider.get());
  }

  public static JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory create(
      javax.inject.Provider<HealthLoggerBuilder> builderProvider) {
    // Wraps the javax.inject provider so that the field always holds a Dagger provider.
    return new JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(Providers.asDaggerProvider(builderProvider));
  }

  public static JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory create(
      Provider<HealthLoggerBuilder> builderProvider) {
    return new JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(builderProvider);
  }

  public static HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> provideFormsStageHealthMetrics$jvmcore_modules_forms(
      HealthLoggerBuilder builder) {
    // Returns the module's logger unchanged, except that null raises an exception.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideFormsStageHealthMetrics$jvmcore_modules_forms(builder));
  }
}
