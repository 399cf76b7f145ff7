/*
 * Holds build-time constants: build type, library package name, minimum Android API level and SDK
 * version name.
 */
package com.stripe.stripeterminal.internal.common.sdkmanager

internal object BuildConfig {
    const val BUILD_TYPE: String = "release"
    const val LIBRARY_PACKAGE_NAME: String = "com.stripe.stripeterminal"
    const val MIN_SDK_VERSION: Int = 26
    const val SDK_VERSION_NAME: String = "5.6.0"
}
