package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/** Drives readers that are reached over the network rather than attached to this device. */
interface RemoteReaderController

/** Drives internet readers at their IP addresses. */
interface IpReaderController : RemoteReaderController

/** Picks the remote reader controller that a discovery configuration asks for. */
interface RemoteReaderControllerSelector {
    fun setControllerForDiscoveryConfiguration(discoveryConfiguration: DiscoveryConfiguration): RemoteReaderController

    fun getCurrentController(): RemoteReaderController?
}

/** Stands for whichever remote reader controller the selector picked last. */
class ProxyRemoteReaderController(private val selector: RemoteReaderControllerSelector) : RemoteReaderController {
    val currentController: RemoteReaderController?
        get() = selector.getCurrentController()
}
