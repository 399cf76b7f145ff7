package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.Reader

/**
 * Describes a reader as the DeviceInfo that requests and logs carry. DeviceInfo holds no field
 * that the SDK sets or reads, so every reader is described by the empty message.
 */
open class ReaderDeviceInfoFactory {
    open fun create(reader: Reader): DeviceInfo = DeviceInfo()
}
