package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

/**
 * [CrpcServiceResolver.ResolutionStrategy] that uses the IP supplied without modification,
 * as a plain HTTP URL on port 4443. The base URL is ignored.
 */
internal object EmulatedIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    /**
     * baseUrl is never read; the result is always plain HTTP on port 4443.
     */
    override fun resolve(ipAddress: String?, baseUrl: String?): String = "http://$ipAddress:4443"
}
