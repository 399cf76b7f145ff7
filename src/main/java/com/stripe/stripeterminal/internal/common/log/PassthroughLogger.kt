package com.stripe.stripeterminal.internal.common.log

import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough

/**
 * Measures passthrough data collection (e.g. reading an NFC tag's UID) and its network call.
 */
interface PassthroughLogger {
    fun collectionStarted()

    fun collectionSucceeded(adapterType: AdapterType, passthroughType: Passthrough.PassthroughType)

    fun collectionCancelled(passthroughType: Passthrough.PassthroughType)

    fun collectionFailed(adapterType: AdapterType, passthroughType: Passthrough.PassthroughType, error: TerminalException)

    fun networkCallStarted()

    fun networkCallCompleted()

    /** The platform part of the integration type that the measures carry. */
    fun integrationType(): String = "ANDROID"
}
