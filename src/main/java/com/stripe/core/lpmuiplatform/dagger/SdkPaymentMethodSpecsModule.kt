package com.stripe.core.lpmuiplatform.dagger

import android.content.ContentResolver
import android.content.Context
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader
import com.stripe.core.lpmuiplatform.getTtpPaymentMethodSpecsUri
import com.stripe.logging.terminal.log.LoggerFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The SDK reads the payment method specs that the app's own specs provider serves. */
abstract class SdkPaymentMethodSpecsModule {
    companion object {
        @JvmName("providePaymentMethodSpecsLoader\$core_modules_lpmuiplatform")
        internal fun providePaymentMethodSpecsLoader(
            appScope: CoroutineScope,
            io: CoroutineDispatcher,
            contentResolver: ContentResolver,
            loggerFactory: LoggerFactory,
            context: Context,
        ): PaymentMethodSpecsLoader = PaymentMethodSpecsLoader(
            getTtpPaymentMethodSpecsUri(context.packageName),
            appScope,
            io,
            contentResolver,
            loggerFactory.create(PaymentMethodSpecsLoader::class),
        )
    }
}
