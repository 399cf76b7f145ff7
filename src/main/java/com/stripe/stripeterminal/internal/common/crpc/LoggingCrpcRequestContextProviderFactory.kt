package com.stripe.stripeterminal.internal.common.crpc

/** Makes the providers of the request context that logged crpc calls carry. */
class LoggingCrpcRequestContextProviderFactory
