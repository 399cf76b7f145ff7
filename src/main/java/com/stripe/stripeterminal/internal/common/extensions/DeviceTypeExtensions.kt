package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DeviceType

object DeviceTypeExtensions {
    /** The mobile readers that pair with the phone over Bluetooth or USB (see DefaultReaderProvider). */
    private val MPOS_DEVICES = setOf(
        DeviceType.CHIPPER_1X,
        DeviceType.CHIPPER_2X,
        DeviceType.STRIPE_M2,
        DeviceType.STRIPE_U200,
        DeviceType.WISECUBE,
        DeviceType.WISEPAD_3,
        DeviceType.WISEPAD_3S,
    )

    @JvmStatic
    fun isMposDevice(deviceType: DeviceType): Boolean = deviceType in MPOS_DEVICES

    /** The WisePad 3S, the mobile reader of the Shopify hardware line. */
    @JvmStatic
    fun isShopifyDevice(deviceType: DeviceType): Boolean = deviceType == DeviceType.WISEPAD_3S
}
