package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

/**
 * [CrpcServiceResolver.ResolutionStrategy] that transforms an IP address into a host under the
 * base URL, using HTTP.
 *
 * Example: `192.168.0.8` becomes `http://192-168-0-8.<baseUrl>:4443`.
 */
internal object LocalPlaintextIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    /**
     * Same host mapping as LocalIpReaderResolutionStrategy; only the scheme differs, http instead
     * of https.
     */
    override fun resolve(ipAddress: String?, baseUrl: String?): String =
        "http://${ipAddress?.replace('.', '-')}.$baseUrl:4443"
}
