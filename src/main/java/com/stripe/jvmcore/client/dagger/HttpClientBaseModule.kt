package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.client.AwsOkHttpClientProvider
import java.util.Optional
import okhttp3.EventListener
import okhttp3.Interceptor

class HttpClientBaseModule {
    fun provideAwsOkHttpClientProvider(interceptors: Set<Interceptor>, eventListenerFactory: Optional<EventListener.Factory>) =
        AwsOkHttpClientProvider(interceptors, eventListenerFactory)
}
