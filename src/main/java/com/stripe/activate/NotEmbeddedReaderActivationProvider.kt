package com.stripe.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

object NotEmbeddedReaderActivationProvider : ReaderActivationInfoProvider {

    /**
     * Returns not-embedded activation info; for a Tap to Pay configuration the connection type and
     * expanded location flag come from its use case.
     */
    override fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo {
        // Any other configuration gets NotEmbedded's defaults: no connection type and expanded
        // location on.
        return if (connectionConfiguration is ConnectionConfiguration.TapToPayConnectionConfiguration) {
            // For Tap to Pay, both values depend only on the use case, so Pay and Verify activate
            // differently.
            ReaderActivationInfo.NotEmbedded(
                connectionConfiguration.useCase.toConnectionType(),
                connectionConfiguration.useCase.shouldActivateWithExpandedLocation(),
            )
        } else {
            ReaderActivationInfo.NotEmbedded()
        }
    }
}
