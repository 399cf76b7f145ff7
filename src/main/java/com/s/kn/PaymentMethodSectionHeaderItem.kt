/*
 * A section-header entry for the payment-method list, holding its label.
 */
package com.s.kn

internal data class PaymentMethodSectionHeaderItem(
    val text: PaymentLabels.PaymentMethodSectionLabel
) : PaymentMethodListItem
