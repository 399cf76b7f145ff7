/*
 * Picks the remote reader controller for a discovery configuration and remembers it, accepting
 * only internet discovery, which maps to the single IP controller given at construction.
 * Subclasses widen the accepted set by overriding selection and change the thrown error through
 * getInvalidConfigurationError. currentController stays null until a selection succeeds, and a
 * failed selection leaves the previous value in place.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal open class IpReaderOnlySelector(
    private val ipReaderController: IpReaderController,
) : RemoteReaderControllerSelector {

    protected open fun getInvalidConfigurationError(
        discoveryConfiguration: DiscoveryConfiguration
    ): TerminalException {
        return TerminalException(
            TerminalErrorCode.MISSING_REQUIRED_PARAMETER,
            "InternetDiscoveryConfiguration required"
        )
    }

    /**
     * Protected so that subclasses which choose their own controller can record it.
     */
    @JvmField
    protected var currentController: RemoteReaderController? = null

    override fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ): RemoteReaderController {
        val controller = when (discoveryConfiguration) {
            is DiscoveryConfiguration.InternetDiscoveryConfiguration -> {
                ipReaderController
            }
            else -> throw getInvalidConfigurationError(discoveryConfiguration)
        }
        currentController = controller
        return controller
    }

    override fun getCurrentController(): RemoteReaderController? {
        return currentController
    }
}
