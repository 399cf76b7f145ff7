/*
 * Makes outgoing OkHttp calls fail on purpose when the helper says a simulated offline request
 * should fail, unless the request path contains the CRPC segment. In timeout mode it sleeps for
 * the chain's connect timeout and then throws SocketTimeoutException. Any other mode throws
 * IOException at once. Requests that should not fail proceed unchanged.
 */
package com.stripe.stripeterminal.internal.common.simoffline

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp [Interceptor] that simulates offline-mode failures by throwing a timeout or a connection
 * failure instead of sending the request. CRPC requests are always let through.
 */
class SimulatedOfflineInterceptor(
    private val helper: SimulatedOfflineModeHelper,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isJackrabbitCrpc(chain.request()) && helper.shouldRequestFail()) {
            when (helper.getSdkOfflineMode()) {
                SimulatedOfflineMode.OFFLINE_TIMEOUT -> {
                    try {
                        // Sleeping for the connect timeout makes the simulated failure take about
                        // as long as a real connect timeout.
                        Thread.sleep(chain.connectTimeoutMillis().toLong())
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag so callers can still see the interruption.
                        // The timeout exception is thrown either way.
                        Thread.currentThread().interrupt()
                    }
                    throw SocketTimeoutException("Simulated offline: request timed out")
                }
                else -> {
                    throw IOException("Simulated offline: connection failure")
                }
            }
        }
        return chain.proceed(chain.request())
    }

    private fun isJackrabbitCrpc(request: Request): Boolean {
        // Matches whole path segments only, so /v1/rpcservice/x matches but /v1/rpcservicex does
        // not.
        return request.url.pathSegments.contains(CRPC_PATH_SEGMENT)
    }

    companion object {
        private const val CRPC_PATH_SEGMENT = "rpcservice"
    }
}
