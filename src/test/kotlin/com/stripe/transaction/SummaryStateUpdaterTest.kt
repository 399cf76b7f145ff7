package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.transaction.coordinator.SummaryStateUpdater
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SummaryStateUpdaterTest {
    /** Both implementations, chosen by the flag: a timed screen holds later ones, a forced one cuts in. */
    @Test
    fun `a timed screen holds later ones until it ends, and a forced screen goes out at once`() {
        for (legacy in listOf(false, true)) {
            val emitted = mutableListOf<TransactionStateSummary>()
            val scope = CoroutineScope(Dispatchers.Default)
            val updater: SummaryStateUpdater = SummaryStateUpdaterMigrationProxy(
                { synchronized(emitted) { emitted += it } },
                scope,
                LoggerFactory(),
                { ReaderFeatureFlags(disable_summary_state_updater_new_design = legacy) },
            )
            val summary = TransactionStateSummary.ChargeSummary(ChargeAttempt.CompletedAttempt.UnknownChargeResult)

            updater.update(summary, duration = 300.milliseconds)
            updater.update(TransactionStateSummary.Cancelled)
            updater.update(TransactionStateSummary.Empty)
            assertEquals("legacy=$legacy", listOf(summary), synchronized(emitted) { emitted.toList() })
            assertTrue(updater.isPendingTransitionToEmpty)

            Thread.sleep(1_000)
            assertEquals(listOf(summary, TransactionStateSummary.Empty), synchronized(emitted) { emitted.toList() })
            assertFalse(updater.isPendingTransitionToEmpty)

            updater.update(summary, duration = 5_000.milliseconds)
            updater.update(TransactionStateSummary.Empty, force = true)
            assertEquals(TransactionStateSummary.Empty, synchronized(emitted) { emitted.last() })
            assertFalse(updater.isPendingTransitionToEmpty)
            scope.cancel()
        }
    }
}
