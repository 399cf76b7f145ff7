package com.stripe.core.device.dagger

import android.os.Build
import com.stripe.core.device.BuildValues
import com.stripe.core.device.BuildValuesFactory
import com.stripe.core.device.DefaultSerialSupplier
import com.stripe.core.device.HardwareManufacturer
import com.stripe.core.device.HardwareManufacturerFactory
import com.stripe.core.device.SdkInt
import com.stripe.core.device.SerialSupplier

/** The device's build values, from its maker and API level. */
class BuildValuesModule {
    @JvmName("provideHardwareManufacturerFactory\$core_modules_device")
    internal fun provideHardwareManufacturerFactory(): HardwareManufacturerFactory = HardwareManufacturerFactory()

    @JvmName("provideHardwareManufacturer\$core_modules_device")
    internal fun provideHardwareManufacturer(factory: HardwareManufacturerFactory): HardwareManufacturer =
        factory.create()

    fun provideBuildValuesFactory(hardwareManufacturer: HardwareManufacturer, sdkInt: SdkInt): BuildValuesFactory =
        BuildValuesFactory(hardwareManufacturer, sdkInt)

    fun provideBuildValues(factory: BuildValuesFactory): BuildValues = factory.create()
}

/** The API level of the running device. */
class SdkIntModule {
    @JvmName("provideSdkInt\$core_modules_device")
    internal fun provideSdkInt(): SdkInt = SdkInt(Build.VERSION.SDK_INT)
}

object DefaultSerialSupplierModule {
    fun provideSerialSupplier(buildValues: BuildValues): SerialSupplier = DefaultSerialSupplier(buildValues)
}
