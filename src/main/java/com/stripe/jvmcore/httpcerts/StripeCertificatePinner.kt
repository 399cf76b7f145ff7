/*
 * Builds one OkHttp certificate pinner, once when the object is first used, that pins every
 * StripeTlsCertificates pin to six API hosts of each environment in environments;
 * getCertificatePinner hands out that shared instance.
 */
package com.stripe.jvmcore.httpcerts

import com.stripe.jvmcore.environment.Environment
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl

object StripeCertificatePinner {
    val environments: Set<Environment> = setOf(Environment.Prod, Environment.Preprod, Environment.QA)

    private val certificatePinner = CertificatePinner.Builder()
        .apply {
            environments.forEach { environment ->
                add(environment, *StripeTlsCertificates.entries.map { it.pin }.toTypedArray())
            }
        }
        .build()

    /**
     * Collecting hosts into a set adds the pins once per distinct host when several URLs share
     * one; toHttpUrl throws on a malformed URL, which would fail this object's initialization.
     */
    fun CertificatePinner.Builder.add(
        environment: Environment,
        vararg pins: String
    ) {
        setOf(
            environment.stripeApiUrl.toHttpUrl().host,
            environment.filesApiUrl.toHttpUrl().host,
            environment.armadaApiUrl.toHttpUrl().host,
            environment.gatorApiUrl.toHttpUrl().host,
            environment.clientLoggerApiUrl.toHttpUrl().host,
            environment.wardenApiUrl.toHttpUrl().host,
        )
            .forEach { add(it, *pins) }
    }

    /**
     * Use with [OkHttpClient.Builder.certificatePinner].
     *
     * ```
     * OkHttpClient.Builder()
     *   .certificatePinner(getCertificatePinner())
     *   .build()
     * ```
     */
    fun getCertificatePinner(): CertificatePinner {
        return certificatePinner
    }
}
