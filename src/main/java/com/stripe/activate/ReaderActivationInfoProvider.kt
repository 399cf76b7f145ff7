package com.stripe.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/**
 * Tells how a reader connected with a given configuration is to be activated.
 */
interface ReaderActivationInfoProvider {
    fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo
}
