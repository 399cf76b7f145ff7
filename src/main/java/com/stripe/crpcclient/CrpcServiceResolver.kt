package com.stripe.crpcclient

/**
 * Finds the URL of a reader's crpc service from the reader's IP address, by the strategy that the
 * reader's network needs, under the base URL that the settings give.
 */
class CrpcServiceResolver(private val strategy: ResolutionStrategy, private val baseUrl: () -> String?) {
    fun resolve(ipAddress: String?): String = strategy.resolve(ipAddress, baseUrl())

    interface ResolutionStrategy {
        fun resolve(ipAddress: String?, baseUrl: String?): String
    }
}
