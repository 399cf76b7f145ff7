/*
 * Finds the spec for one payment method type by loading the whole spec list and matching each
 * entry's type against the type's typeName.
 */
package com.stripe.core.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPaymentMethodSpecsRepository @Inject constructor(
    private val paymentMethodSpecsLoader: PaymentMethodSpecsLoader
) : PaymentMethodSpecsRepository {

    override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec? {
        // Returns null if loading yields nothing or no entry matches; when several entries share
        // the type, the first in list order wins.
        return paymentMethodSpecsLoader
            .load()
            ?.payment_method_specs
            ?.firstOrNull { it.type == paymentMethodType.typeName }
    }
}
