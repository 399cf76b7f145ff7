package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.COTSHardware

/**
 * Describes this phone's hardware for Tap to Pay.
 */
fun interface TtpHardwareProvider {
    fun ttpHardware(): COTSHardware
}
