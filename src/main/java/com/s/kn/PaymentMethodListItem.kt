package com.s.kn

/** A row of the pay-with list: a section header or a payment method. */
internal sealed interface PaymentMethodListItem
