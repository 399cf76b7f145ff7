package com.stripe.core.device

import android.os.Build

/** What the device's build says about itself. */
data class BuildValues(
    val sdkInt: Int = Build.VERSION.SDK_INT,
    val manufacturer: String = Build.MANUFACTURER.orEmpty(),
    val model: String = Build.MODEL.orEmpty(),
)
