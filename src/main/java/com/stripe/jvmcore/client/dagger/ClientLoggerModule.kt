package com.stripe.jvmcore.client.dagger

import com.stripe.crpcclient.CrpcClient
import com.stripe.crpcclient.api.KmpClientLoggerApi
import dagger.Lazy

object ClientLoggerModule {
    /** The client is made when the first report is sent, not with the API. */
    fun provideKmpClientLoggerApi(crpcClient: Lazy<CrpcClient>) = KmpClientLoggerApi(lazy { crpcClient.get() })
}
