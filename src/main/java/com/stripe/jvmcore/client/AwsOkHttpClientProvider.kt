package com.stripe.jvmcore.client

import java.util.Optional
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * Gives the HTTP client for the SDK's uploads to cloud storage: every request passes [interceptors],
 * and [eventListenerFactory], when present, hears of each call.
 */
class AwsOkHttpClientProvider(
    val interceptors: Set<Interceptor>,
    val eventListenerFactory: Optional<EventListener.Factory>,
)
