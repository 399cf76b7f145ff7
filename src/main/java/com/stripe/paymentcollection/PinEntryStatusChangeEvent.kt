/*
 * Carries a hardware PIN entry status with two nullable strings, which toString masks rather than
 * prints.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PinEntryStatus

internal data class PinEntryStatusChangeEvent(
    val status: PinEntryStatus,
    val epb: String?,
    val epbKsn: String?,
) : HardwareListenerEvent() {
    override fun toString(): String {
        return "PinEntryStatusChangeEvent(status=$status, epb=██, epbKsn=██)"
    }
}
