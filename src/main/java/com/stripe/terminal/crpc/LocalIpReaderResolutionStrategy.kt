package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

/**
 * [CrpcServiceResolver.ResolutionStrategy] that transforms an IP address into a host under the
 * base URL.
 *
 * Example: `192.168.0.8` becomes `https://192-168-0-8.<baseUrl>:4443`.
 */
internal object LocalIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    override fun resolve(ipAddress: String?, baseUrl: String?): String =
        "https://${ipAddress?.replace('.', '-')}.$baseUrl:4443"
}
