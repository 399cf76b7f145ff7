/*
 * Implements TtpHardwareProvider for devices without tap-to-pay hardware: asking it for hardware
 * always throws a TerminalException with UNSUPPORTED_OPERATION, so it never returns a
 * COTSHardware.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.COTSHardware
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

class UnsupportedTtpHardwareProvider : TtpHardwareProvider {
    override fun ttpHardware(): COTSHardware {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "This operation is not supported on this device"
        )
    }
}
