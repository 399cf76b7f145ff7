package com.stripe.core.device

import android.annotation.SuppressLint
import android.os.Build

/** Supplies the device's serial number. */
fun interface SerialSupplier {
    fun getSerial(): String
}

/**
 * The build's serial: from API 26 on it needs the phone-state permission, and without it the
 * serial is [Build.UNKNOWN].
 */
class DefaultSerialSupplier(private val buildValues: BuildValues) : SerialSupplier {
    @SuppressLint("HardwareIds", "MissingPermission")
    @Suppress("DEPRECATION")
    override fun getSerial(): String = try {
        if (buildValues.sdkInt >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
    } catch (e: SecurityException) {
        Build.UNKNOWN
    }
}
