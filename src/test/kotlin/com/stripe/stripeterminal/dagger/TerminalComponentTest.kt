package com.stripe.stripeterminal.dagger

import com.stripe.cots.common.SimulatedTtpClient
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.TapToPayDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.log.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TerminalComponentTest {
    /** Both components built as the terminal builds them: its Tap to Pay adapters find the simulated reader. */
    @Test
    fun `the terminal's graph gives Tap to Pay adapters that find the simulated reader`() {
        val context = RuntimeEnvironment.getApplication()
        val sdk = DaggerDefaultSdkDependenciesComponent.factory().create(context, LogLevel.INFO)
        val tokens = object : ConnectionTokenProvider {
            override fun fetchConnectionToken(callback: ConnectionTokenCallback) = callback.onSuccess("pst_test_1")
        }
        val terminal = DaggerTerminalComponent.factory()
            .create(sdk, context, object : TerminalListener {}, tokens, context.filesDir.path, 1_000)

        assertNotNull("the Tap to Pay service is part of this app", terminal.ttpAdapter)
        assertSame(terminal.simulatedTtpAdapter, terminal.simulatedTtpAdapter)
        val found = mutableListOf<Reader>()
        terminal.simulatedTtpAdapter.discoverReaders(TapToPayDiscoveryConfiguration(isSimulated = true), object : DiscoveryListener {
            override fun onUpdateDiscoveredReaders(readers: List<Reader>) { found += readers }
        })
        assertEquals(SimulatedTtpClient.SERIAL_NUMBER, found.single().serialNumber)
        assertEquals("pst_test_1", terminal.connectionTokenRepository.getConnectionToken())
        // The backend client that the terminal's operations use: readers activate with the app's token.
        terminal.proxyResourceRepository.setResourceRepository(TapToPayDiscoveryConfiguration(isSimulated = true))
        assertEquals(
            ActivationAuthType.ConnectionToken("pst_test_1"),
            terminal.activationAuthRepository.getActivationAuth(SimulatedTtpClient.SERIAL_NUMBER, DeviceType.TAP_TO_PAY_DEVICE),
        )
        // The reader feature flags that the terminal's barcode operations read: off until a reader sends them.
        assertEquals(false, terminal.readerFeatureFlagsProvider.featureFlags.enable_barcodescanning)
        assertEquals("fr", terminal.paymentCollectionLocaleManager.getFirstSupportedLanguage(listOf("xx", "fr", "en")))
    }
}
