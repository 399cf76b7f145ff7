/*
 * Implements ClearStackTraceHandler for BBPOS readers by passing the crash ID hex string unchanged
 * to the wrapped DeviceControllerWrapper.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.firmware.stacktrace.ClearStackTraceHandler

class BbposClearStackTraceHandler(private val deviceInfoWrapper: DeviceControllerWrapper) :
    ClearStackTraceHandler {

    override fun clearStackTrace(crashIdHex: String) {
        deviceInfoWrapper.clearStackTrace(crashIdHex)
    }
}
