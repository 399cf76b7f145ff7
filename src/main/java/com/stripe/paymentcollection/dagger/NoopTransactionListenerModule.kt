package com.stripe.paymentcollection.dagger

import dagger.Module

/** No listener follows the payment collection's transactions in this build variant. */
@Module
class NoopTransactionListenerModule
