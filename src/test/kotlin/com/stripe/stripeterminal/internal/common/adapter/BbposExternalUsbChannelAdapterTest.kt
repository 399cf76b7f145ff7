package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.hardware.reactive.ReaderInfoRepository
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateController
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.firmware.resetreason.ResetReasonHandler
import com.stripe.firmware.resetreason.ResetReasonObserver
import com.stripe.firmware.resetreason.ResetReasonRepository
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.HardFaultMessageHandler
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.SingleUpdateScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.readerconnection.ConnectionManager
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.ExternalUsbChannelConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.eventrecord.DefaultEventRecordController
import com.stripe.stripeterminal.internal.common.log.MposReaderDebugLogManager
import com.stripe.stripeterminal.internal.common.log.MposReaderEventLogger
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.DefaultSettingsRepository
import com.stripe.transaction.TransactionRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The BBPOS external-USB adapter against the stand-in reader of the BBPOS library. */
@RunWith(RobolectricTestRunner::class)
class BbposExternalUsbChannelAdapterTest {
    private val loggers = LoggerFactory()
    private val registry = DeviceListenerRegistry()
    private val statusListener = ReactiveReaderStatusListener(GlobalScope, loggers)
    private val statusManager = TerminalStatusManager(object : TerminalListener {}, GlobalScope, loggers)
    private val settings = DefaultSettingsRepository()
    private val channelDrops = LinkedBlockingQueue<ExternalUsbChannel.DisconnectReason>()
    private val channel = object : ExternalUsbChannel {
        override val listener = object : ExternalUsbChannel.Listener {
            override fun onDisconnected(reason: ExternalUsbChannel.DisconnectReason) { channelDrops += reason }
        }
    }

    private fun adapterFor(device: BBDeviceController): BbposExternalUsbChannelAdapter {
        val controller = DeviceControllerWrapper(device, registry, statusListener)
        val unusedBackend = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResourceRepository::class.java)) { _, method, _ ->
            error("${method.name} is not called")
        } as ResourceRepository
        return BbposExternalUsbChannelAdapter(
            UpdateClient(), SessionTokenRepository(), Schedulers.single(), GlobalScope, ConnectionManager(), UpdateManager(),
            ReactiveConfigurationListener(), statusListener, ReactiveReaderUpdateListener(), UpdateInstaller(), statusManager,
            settings, FeatureFlagsRepository(SharedPrefs(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0)), FactoryImageHelper(), emptyList()),
            ReaderUpdateController(), controller, controller, TransactionRepository(),
            ConnectAndUpdateStateMachine(), PaymentCollectionCoordinatorWrapper(), unusedBackend, TerminalSdkDeviceListenerWrapper(),
            registry, DomesticDebitAidsParser(), HealthLogger({ ConnectivityDomain.Builder() }, { UsbScope.Builder() }),
            DisconnectReasonRepository(), ReaderInfoRepository(), HealthLogger({ UpdatesDomain.Builder() }, { SingleUpdateScope.Builder() }),
            MposReaderEventLogger(), MposReaderDebugLogManager(), FirmwareStackTraceObserver(), FirmwareStackTraceRepository(),
            HardFaultMessageHandler(), loggers, StructuredEventLogger(),
            HealthLogger({ ConnectivityDomain.Builder() }, { MposScope.Builder() }), ResetReasonRepository(), ResetReasonObserver(),
            ResetReasonHandler(), ReaderDeviceInfoFactory(),
        )
    }

    private fun connect(adapter: BbposExternalUsbChannelAdapter) =
        adapter.connectReader(Reader(connection = channel), ExternalUsbChannelConfiguration("tml_1"))

    @Test
    fun connectsOverTheChannelAndReportsTheReaderPulledOut() {
        val device = BBDeviceController("WPC3A0001", "2.01.00", 80, "ds-7", "ts-3")
        val adapter = adapterFor(device)

        val reader = connect(adapter)
        assertEquals(DeviceType.WISEPAD_3, reader.deviceType)
        assertEquals("WPC3A0001", reader.serialNumber)
        assertEquals("2.01.00", reader.softwareVersion)
        assertEquals(0.8f, reader.batteryLevel)
        assertFalse(settings.settings.cancelable)

        statusManager.connectReader(reader, null)
        device.unplug()
        assertEquals(ExternalUsbChannel.DisconnectReason.READER_REMOVED, channelDrops.poll(5, TimeUnit.SECONDS))
        runBlocking { withTimeout(5_000) { statusManager.activeReaderSessionFlow.first { it == null } } }
    }

    @Test
    fun aReaderWhoseInfoStaysTruncatedConnectsAfterThreeRetries() {
        val reader = connect(adapterFor(BBDeviceController("WSC5A0005", "1.00.03", 60, null, null)))
        assertEquals(DeviceType.WISECUBE, reader.deviceType)
    }

    @Test
    fun disconnectsOnRequestWithoutReportingAChannelDrop() {
        val adapter = adapterFor(BBDeviceController("CHB2A0004", "1.00.03", 60, "ds-7", "ts-3"))
        assertEquals(DeviceType.CHIPPER_2X, connect(adapter).deviceType)

        adapter.disconnectReader()
        assertNull(channelDrops.poll(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aReaderThatPowersDownOnLowBatteryFailsTheConnect() {
        val adapter = adapterFor(BBDeviceController("WPC3A0002", "2.01.00", 1, "ds-7", "ts-3"))
        try {
            connect(adapter)
            fail("connected a reader that powered down")
        } catch (e: TerminalException) {
            assertEquals(TerminalErrorCode.READER_BATTERY_CRITICALLY_LOW, e.errorCode)
        }
    }

    @Test
    fun readsAndErasesTheReadersEventRecords() {
        val device = BBDeviceController("WPC3A0003", "2.01.00", 80, "ds-7", "ts-3")
        device.eventRecords += listOf("1,E01,2026-12-01T10:00", "2,E07,2026-12-02T11:00")
        val records = DefaultEventRecordController(DeviceControllerWrapper(device, registry, statusListener), statusListener)
        device.startUsb()

        runBlocking {
            assertEquals("1,E01,2026-12-01T10:00\n2,E07,2026-12-02T11:00", records.readEventRecords())
            assertTrue(records.eraseEventRecords(1))
            assertEquals("2,E07,2026-12-02T11:00", records.readEventRecords())
        }
    }
}
