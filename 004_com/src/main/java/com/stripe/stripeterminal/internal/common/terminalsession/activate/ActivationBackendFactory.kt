package com.stripe.stripeterminal.internal.common.terminalsession.activate

/** Makes the backend through which a connected reader is activated. */
interface ActivationBackendFactory

/** The SDK's own backend activates readers. */
class DefaultActivationBackendFactory : ActivationBackendFactory
