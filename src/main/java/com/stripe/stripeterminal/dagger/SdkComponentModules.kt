package com.stripe.stripeterminal.dagger

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultActivationBackendFactory
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.uuid.UuidGenerator

/** This build has no embedded reader: its embedded adapter refuses every operation. */
object NoEmbeddedAdapterModule {
    fun provideNoEmbeddedAdapter(): Adapter = NoEmbeddedAdapter
}

private object NoEmbeddedAdapter : Adapter() {
    override fun adapterType() = AdapterType.EMBEDDED
    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) = unsupported("discoverReaders")
    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) = unsupported("cancelDiscoverReaders")
    override fun connectReader(reader: Reader, connectionConfiguration: ConnectionConfiguration) = unsupported("connectReader")
    override fun disconnectReader() = unsupported("disconnectReader")
    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData =
        unsupported("collectPaymentMethod")
    override fun cancelCollectPaymentMethod() = unsupported("cancelCollectPaymentMethod")
}

object LoggingCrpcRequestContextProviderFactoryModule {
    fun provideLoggingCrpcRequestContextProviderFactory() = LoggingCrpcRequestContextProviderFactory()
}

object DefaultActivationBackendFactoryModule {
    fun provideActivationBackendFactory(): ActivationBackendFactory = DefaultActivationBackendFactory
}

class RemotePosInfoFactoryModule {
    fun provideRemotePosInfoFactory(loggerFactory: LoggerFactory, uuidGenerator: UuidGenerator) =
        RemotePosInfoFactory(loggerFactory, uuidGenerator)
}
