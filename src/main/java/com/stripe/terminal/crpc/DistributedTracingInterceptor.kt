package com.stripe.terminal.crpc

import com.stripe.logging.terminal.log.TraceManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Provides the following headers for distributed tracing:
 *   - X-Stripe-Action-Id
 *   - X-Stripe-Session-Id (only when a session id is available)
 *
 */
internal class DistributedTracingInterceptor(
    private val traceManager: TraceManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val request = originalRequest.newBuilder().apply {
            // addHeader appends rather than replaces, so a request already carrying this header
            // ends up with two values.
            addHeader(
                "X-Stripe-Action-Id",
                traceManager.traceId
            )

            // When there is no session id, the header is left out entirely rather than sent empty.
            traceManager.sessionId?.let { sessionId ->
                addHeader("X-Stripe-Session-Id", sessionId)
            }
        }

        return chain.proceed(request.build())
    }
}
