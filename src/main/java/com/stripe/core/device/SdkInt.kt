package com.stripe.core.device

/** The Android API level that the device runs. */
data class SdkInt(val value: Int)
