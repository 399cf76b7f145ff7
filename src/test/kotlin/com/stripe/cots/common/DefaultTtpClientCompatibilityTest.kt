package com.stripe.cots.common

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.stripe.core.device.BuildValues
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.logging.terminal.log.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device checks that the real Tap to Pay reader's discovery rests on, in their order. */
@RunWith(RobolectricTestRunner::class)
class DefaultTtpClientCompatibilityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loggers = LoggerFactory()

    private fun client(build: BuildValues) = DefaultTtpClient(
        context,
        PreFlightChecks(context, GlobalScope, build, loggers, PreFlightKeyGenerator(context, build, DefaultStrongBoxEnforcement(build), loggers)),
        TtpConnectionManager(context, Dispatchers.IO),
        loggers.create(DefaultTtpClient::class),
    )

    @Test
    fun debuggableAppsOldAndroidMissingNfcAndDeveloperModeAreRefused() {
        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertEquals(TtpError.DISCOVERY_DEBUG_NOT_ALLOWED, client(BuildValues()).checkDeviceCompatibility())

        context.applicationInfo.flags = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        assertEquals(TtpError.DISCOVERY_UNSUPPORTED_ANDROID_VERSION, client(BuildValues(sdkInt = Build.VERSION_CODES.O)).checkDeviceCompatibility())
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, false)
        assertEquals(TtpError.DISCOVERY_MISSING_NFC_READER, client(BuildValues()).checkDeviceCompatibility())

        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        Settings.Global.putInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        assertEquals(TtpError.DISCOVERY_DEVELOPER_MODE_ENABLED, client(BuildValues()).checkDeviceCompatibility())
    }
}
