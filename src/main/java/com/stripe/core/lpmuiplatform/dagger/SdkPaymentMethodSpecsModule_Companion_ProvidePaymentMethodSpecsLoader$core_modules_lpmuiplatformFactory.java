package com.stripe.core.lpmuiplatform.dagger;

import android.content.ContentResolver;
import android.content.Context;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader;
import com.stripe.logging.terminal.log.LoggerFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Written in the generated style: hands providePaymentMethodSpecsLoader$core_modules_lpmuiplatform of its module on as a Factory. */
public final class SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory implements Factory<PaymentMethodSpecsLoader> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<Context> contextProvider;

  public SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioProvider, Provider<ContentResolver> contentResolverProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<Context> contextProvider) {
    this.appScopeProvider = appScopeProvider;
    this.ioProvider = ioProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodSpecsLoader get() {
    return providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(appScopeProvider.get(), ioProvider.get(), contentResolverProvider.get(), loggerFactoryProvider.get(), contextProvider.get());
  }

  public static SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory create(Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioProvider, Provider<ContentResolver> contentResolverProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<Context> contextProvider) {
    return new SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(appScopeProvider, ioProvider, contentResolverProvider, loggerFactoryProvider, contextProvider);
  }

  public static PaymentMethodSpecsLoader providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(CoroutineScope appScope, CoroutineDispatcher io, ContentResolver contentResolver, LoggerFactory loggerFactory, Context context) {
    return Preconditions.checkNotNullFromProvides(SdkPaymentMethodSpecsModule.Companion.providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(appScope, io, contentResolver, loggerFactory, context));
  }
}
