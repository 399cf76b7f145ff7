package com.stripe.hardware

import com.stripe.proto.model.common.DeviceInfo

/** Describes the device the SDK runs with, for requests and logs. */
fun interface DeviceInfoProvider {
    fun getDeviceInfo(): DeviceInfo
}
