/*
 * Routes an apps-on-devices discovery configuration to an optional handoff controller and passes
 * every other configuration to the parent selector, which accepts only internet discovery. Any
 * configuration that is still rejected surfaces as UNEXPECTED_SDK_ERROR rather than the parent's
 * missing-parameter error.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class AndroidRemoteReaderControllerSelector(
    ipReaderController: IpReaderController,
    private val handoffReaderController: RemoteReaderController?
) : IpReaderOnlySelector(ipReaderController) {

    override fun getInvalidConfigurationError(
        discoveryConfiguration: DiscoveryConfiguration
    ): TerminalException {
        return TerminalException(
            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            "Encountered unexpected discovery configuration $discoveryConfiguration"
        )
    }

    override fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ): RemoteReaderController {
        val controller = when (discoveryConfiguration) {
            is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> {
                // A null handoff controller means none was supplied at construction, so selection
                // fails instead of falling back to the IP controller.
                handoffReaderController
                    ?: throw TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "The Terminal `appsondevices` module must be included for this DiscoveryConfiguration"
                    )
            }
            else -> super.setControllerForDiscoveryConfiguration(discoveryConfiguration)
        }
        // The handoff branch never calls the parent, so the field must be set here for
        // getCurrentController to report that choice.
        currentController = controller
        return controller
    }
}
