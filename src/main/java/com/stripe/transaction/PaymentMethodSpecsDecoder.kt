/*
 * Decodes raw protobuf bytes into PaymentMethodSpecs using the message's generated adapter.
 */
package com.stripe.transaction

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs

object PaymentMethodSpecsDecoder {
    fun decode(protoBytes: ByteArray): PaymentMethodSpecs =
        PaymentMethodSpecs.ADAPTER.decode(protoBytes)
}
