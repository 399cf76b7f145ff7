/*
 * Holds the inputs for one collection run: intent, charge and secret identifiers, the amount,
 * which kind of collection to run, and optional routing, UX, connection and payment method
 * settings, which TtpCollectionParametersKt turns into a PaymentMethodCollectionType.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.debug.DebugOnly
import com.stripe.cots.common.debug.TtpTlvEntry
import com.stripe.currency.Amount
import com.stripe.hardware.emv.ApplicationId
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.RoutingPriority
import java.io.Serializable

/**
 * Implements java.io.Serializable, so every property type must also be serializable or writing an
 * instance fails at runtime.
 */
data class TtpCollectionParameters(
    val intentId: String?,
    val clientSecret: String?,
    val chargeId: String?,
    val amount: Amount,
    val collectionType: TtpCollectionType,
    val routingPriority: RoutingPriority? = null,
    val uxConfig: TtpUxConfig? = null,
    @DebugOnly
    val tlvEntries: List<TtpTlvEntry> = listOf(),
    @DebugOnly
    val disabledAids: List<ApplicationId> = listOf(),
    val paymentMethodTypes: List<PaymentMethodType> = emptyList(),
    val connectionType: TtpConnectionType? = null,
    val merchantDisplayName: String? = null,
    val requestDynamicCurrencyConversion: Boolean = false,
) : Serializable
