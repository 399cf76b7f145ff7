package com.stripe.jvmcore.client.dagger

import com.stripe.localeconfig.AcceptLanguageHeaderProvider
import okhttp3.Interceptor

object AcceptLanguageInterceptorModule {
    /** Every request asks for answers in the language that [provider] gives at the time. */
    fun provideAcceptLanguageInterceptor(provider: AcceptLanguageHeaderProvider) = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept-Language", provider.getAcceptLanguageHeader()).build())
    }
}
