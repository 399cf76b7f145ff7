package com.stripe.jvmcore.environment

import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths

/**
 * The backends the SDK can talk to. No file names their hosts: each service's URL is the SDK
 * backend's base URL setting ([BackendPaths.baseUrl]), read when asked.
 */
enum class Environment {
    Prod,
    Preprod,
    QA;

    val stripeApiUrl: String get() = BackendPaths.baseUrl()
    val filesApiUrl: String get() = BackendPaths.baseUrl()
    val armadaApiUrl: String get() = BackendPaths.baseUrl()
    val gatorApiUrl: String get() = BackendPaths.baseUrl()
    val clientLoggerApiUrl: String get() = BackendPaths.baseUrl()
    val wardenApiUrl: String get() = BackendPaths.baseUrl()
}
