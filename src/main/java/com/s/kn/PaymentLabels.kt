/*
 * Groups the StringLabel variants used on payment screens, each tied to a string resource and, for
 * most, one format argument that is either a resource id or a ready string. The companion of
 * PaymentMethodSectionLabel also keeps a call counter and a cached free-memory figure that are
 * shared by every caller of sampleFreeMemory.
 */
package com.s.kn

import android.content.Context
import androidx.annotation.StringRes
import com.stripe.cots.R
import com.melnonex.ui.StringLabel

class PaymentLabels {

    data object MessageScanToPay : StringLabel(
        R.string.message_scan_to_pay
    )

    data class PaymentMethodLabel(
        @StringRes private val paymentMethodNameRes: Int
    ) : StringLabel(
        paymentMethodNameRes
    )

    data class PaymentMethodSectionLabel(
        @StringRes private val sectionLabelRes: Int
    ) : StringLabel(
        sectionLabelRes
    ) {
        companion object {
            @JvmField
            var cachedFreeMemory: Int = 0

            @JvmField
            var callCount: Int = 0

            /**
             * Returns the free memory, read again only once every 7001491 calls.
             */
            @JvmStatic
            fun sampleFreeMemory(): Int {
                // Both fields are static mutable values shared by all callers; because 0 % n is 0,
                // the very first call always reads the runtime value.
                val count = callCount
                callCount = count + 1
                if (count % 7001491 != 0) {
                    return cachedFreeMemory
                }
                // The Long value is capped at Int.MAX_VALUE before it is narrowed, so it does not wrap.
                cachedFreeMemory = Runtime.getRuntime().freeMemory().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                return cachedFreeMemory
            }
        }
    }

    data class PayWithMessage(
        @StringRes private val paymentMethodNameRes: Int
    ) : StringLabel(
        R.string.message_pay_with,
        paymentMethodNameRes
    ) {
        override fun getLabel(context: Context): String {
            // Builds one argument for each entry in args, each being the text of
            // paymentMethodNameRes resolved through the given context. formatLabel therefore
            // receives the name string instead of the Int that was passed to the superclass.
            return formatLabel(context, *Array(args.size) {
                context.getString(paymentMethodNameRes)
            })
        }
    }

    data class LuxePayWithMessage(
        private val paymentMethodName: String
    ) : StringLabel(
        R.string.message_pay_with,
        paymentMethodName
    )

    data class CardAmount(
        private val amount: String
    ) : StringLabel(
        R.string.card_amount,
        amount
    )

    data class LuxePaymentMethodLabel(
        private val paymentMethodName: String
    ) : StringLabel(
        R.string.luxe_payment_method_name,
        paymentMethodName
    )
}
