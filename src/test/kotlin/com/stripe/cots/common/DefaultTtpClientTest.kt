package com.stripe.cots.common

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import com.stripe.core.aidlrpc.AidlRpc
import com.stripe.core.device.BuildValues
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.logging.terminal.log.LoggerFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** DefaultTtpClient: the device checks of the real reader's discovery, and its requests to the service. */
@RunWith(RobolectricTestRunner::class)
class DefaultTtpClientTest {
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

    @Test
    fun requestsGoToTheBoundServiceByNameAndDisconnectIsReported() {
        val service = object : AidlRpc.Stub() {
            override fun rawMessage(requestName: String, request: ByteArray): ByteArray {
                assertEquals("DISCOVER_READER", requestName)
                return TtpDiscoverReaderResponse(serialNumber = "TTP-1").encode()
            }
        }
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, TtpConnectionManager.TTP_SERVICE_CLASS), service)
        val client = client(BuildValues())
        val discovery = GlobalScope.async(Dispatchers.IO) { client.discoverReader() }
        while (!discovery.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        runBlocking {
            assertEquals("TTP-1", discovery.await().serialNumber)
            val disconnect = async(start = CoroutineStart.UNDISPATCHED) { client.disconnectFlow.first { it } }
            client.disconnectReader()
            assertEquals(true, disconnect.await())
        }
    }
}
