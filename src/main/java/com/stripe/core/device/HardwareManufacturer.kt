package com.stripe.core.device

import android.os.Build

/** The device's maker, as its build names it. */
data class HardwareManufacturer(val name: String)

/** Reads the maker from the running device's build. */
class HardwareManufacturerFactory {
    fun create(): HardwareManufacturer = HardwareManufacturer(Build.MANUFACTURER.orEmpty())
}
