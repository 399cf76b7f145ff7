package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/** This build drives no remote readers: internet and handed-off readers are refused plainly. */
object NoRemoteReaderControllerSelector : RemoteReaderControllerSelector {
    override fun setControllerForDiscoveryConfiguration(discoveryConfiguration: DiscoveryConfiguration): RemoteReaderController =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Internet readers are not available in this build")

    override fun getCurrentController(): RemoteReaderController? = null
}
