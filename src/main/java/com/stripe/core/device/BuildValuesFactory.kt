package com.stripe.core.device

/** Puts the device's build values together from its maker and API level. */
class BuildValuesFactory(
    private val hardwareManufacturer: HardwareManufacturer,
    private val sdkInt: SdkInt,
) {
    fun create(): BuildValues = BuildValues(sdkInt = sdkInt.value, manufacturer = hardwareManufacturer.name)
}
