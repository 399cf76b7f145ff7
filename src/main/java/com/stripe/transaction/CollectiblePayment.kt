package com.stripe.transaction

import com.stripe.transaction.payment.NonCardPayment

/** What the running transaction will charge once collected. */
data class CollectiblePayment(val nonCardPayment: NonCardPayment)
