package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.api.ActivateReaderResponse

/** Activates readers at the backend. */
fun interface ActivationBackend {
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateReaderResponse
}

/** Makes the activation backend over a resource repository. */
fun interface ActivationBackendFactory {
    fun create(resourceRepository: ResourceRepository): ActivationBackend
}

/** Activation through the repository that the SDK uses for the reader. */
object DefaultActivationBackendFactory : ActivationBackendFactory {
    override fun create(resourceRepository: ResourceRepository) = ActivationBackend(resourceRepository::activateReader)
}
