package com.stripe.stripeterminal.internal.common.validators

import com.stripe.logging.terminal.log.LoggerFactory

/** Checks the parameters of a collect payment method operation before it starts. */
class DefaultCollectPaymentMethodOperationValidator

/** Decides whether a payment is eligible for tipping. */
class DefaultTipEligibleValidator(val loggerFactory: LoggerFactory)
