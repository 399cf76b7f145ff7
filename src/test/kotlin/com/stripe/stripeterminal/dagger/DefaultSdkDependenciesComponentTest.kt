package com.stripe.stripeterminal.dagger

import com.stripe.core.lpmuiplatform.getTtpPaymentMethodSpecsUri
import com.stripe.jvmcore.client.dagger.AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import java.io.ByteArrayInputStream
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultSdkDependenciesComponentTest {
    /** What the terminal takes from the graph at its start, built from the app's context alone. */
    @Test
    fun `the graph gives the terminal its level, locale, payment method specs and embedded adapter`() {
        val context = RuntimeEnvironment.getApplication()
        val specs = PaymentMethodSpecs(payment_method_specs = listOf(PaymentMethodSpec(type = "wechat_pay")))
        shadowOf(context.contentResolver).registerInputStream(
            getTtpPaymentMethodSpecsUri(context.packageName),
            ByteArrayInputStream(specs.encode()),
        )
        val component = DaggerDefaultSdkDependenciesComponent.factory().create(context, LogLevel.WARNING)

        assertEquals(LogLevel.WARNING, component.logLevelProvider.getLogLevel())

        val locales = component.transactionLocaleRepository
        assertSame(locales, component.localeConfigRepositoryFactory.transactionLocaleRepository)
        val deviceLocale = locales.getCurrentTransactionLocale()
        locales.setTransactionLocale(Locale.JAPAN)
        assertEquals("ja-JP", acceptLanguageOfARequest(component))
        locales.resetToDeviceLocale()
        assertEquals(deviceLocale, locales.getCurrentTransactionLocale())

        runBlocking {
            val repository = component.paymentMethodSpecsRepository
            assertEquals("wechat_pay", repository.load(PaymentMethodType.WECHAT_PAY)?.type)
            assertNull(repository.load(PaymentMethodType.KLARNA))
        }

        val refused = runCatching { component.embeddedAdapter.disconnectReader() }.exceptionOrNull()
        assertEquals(TerminalErrorCode.UNSUPPORTED_OPERATION, (refused as TerminalException).errorCode)
    }

    /** The header that the graph's Accept-Language interceptor puts on a request. */
    private fun acceptLanguageOfARequest(component: DefaultSdkDependenciesComponent): String? {
        val repository = LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory.provideLocaleConfigRepository(
            component.localeConfigRepositoryFactory,
            LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory.provideLocaleConfigLogger(StructuredEventLogger()),
        )
        var sent: Request? = null
        OkHttpClient.Builder()
            .addInterceptor(
                AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory.provideAcceptLanguageInterceptor(
                    LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory.provideAcceptLanguageHeaderProvider(repository)
                )
            )
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("").build()
            }
            .build()
            .newCall(Request.Builder().url("http://localhost/").build())
            .execute()
            .close()
        return sent?.header("Accept-Language")
    }
}
