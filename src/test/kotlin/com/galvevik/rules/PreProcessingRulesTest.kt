package com.galvevik.rules

import com.galvevik.prechecks.StatusCheckHandler
import com.galvevik.prechecks.ZeroAmountCheckHandler
import com.s.ec.ConstantResolver
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.s.money.Amount
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.config.EntryPointConfigurationData
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Currency

/** The entry point's pre-processing chain, per combination: limits, zero amount, status check. */
class PreProcessingRulesTest {
    private val eur = Currency.getInstance("EUR")

    private fun amount(value: String) = Amount(BigDecimal(value), eur)

    private fun combination(
        ttq: String = "36000000",
        transactionLimit: String? = null,
        floorLimit: String? = null,
        cvmLimit: String? = null,
        zeroAmountAllowed: Boolean? = null,
        statusCheck: Boolean? = null
    ) = CombinationConfiguration(
        "A0000001523010", "06",
        EntryPointConfigurationData(
            statusCheck, zeroAmountAllowed, null, transactionLimit?.let(::amount), floorLimit?.let(::amount),
            cvmLimit?.let(::amount), null, TerminalTransactionQualifiers(ttq), null
        ),
        false, false, false, false, null
    )

    /** Runs the rules in the order the entry point's PreProcessingStep attaches them. */
    private fun preProcess(amount: String, vararg combinations: CombinationConfiguration): List<PreProcessingIndicator> {
        val data = PreProcessingData(TransactionData(amount(amount), eur), combinations.toList())
        val chain = ContextSource<PreProcessingData>()
            .attach(CombinationPopulateRule())
            .attach(QualifierResetRule())
            .attach(StatusCheckHandler())
            .attach(ZeroAmountCheckHandler())
            .attach(TransactionLimitRule())
            .attach(FloorLimitRule())
            .attach(CvmLimitRule())
            .attach(OnlineCryptogramRule())
            .attach(CombinationCompletenessRule())
        TransactionContext(ConstantResolver(data), chain, null, null, null).run()
        return data.preProcessingIndicators.map { it.second }
    }

    @Test
    fun limitsDeclineOrAskForAnOnlineCryptogramAndCvm() {
        val online = combination(floorLimit = "40.00", cvmLimit = "30.00")
        val (overTransactionLimit, overFloorAndCvm, noLimits, offlineOnly) = preProcess(
            "60.00",
            combination(transactionLimit = "60.00"),
            online,
            combination(),
            combination(ttq = "28000000", floorLimit = "40.00")
        )
        assertTrue(overTransactionLimit.isForceDeclined)

        assertFalse(overFloorAndCvm.isForceDeclined)
        assertTrue(overFloorAndCvm.isReaderContactlessFloorLimitExceeded)
        assertTrue(overFloorAndCvm.terminalTransactionQualifiers!!.isOnlineCryptogramRequired)
        assertTrue(overFloorAndCvm.terminalTransactionQualifiers!!.isCvmRequired)
        // the configuration's own qualifiers stay as loaded
        assertFalse(online.terminalTransactionQualifiers!!.isCvmRequired)

        assertEquals(PreProcessingIndicator(TerminalTransactionQualifiers("36000000")), noLimits)
        // a reader that can't go online declines instead
        assertTrue(offlineOnly.isForceDeclined)
    }

    @Test
    fun zeroAmountAndStatusCheckFollowTheirSettings() {
        val (zeroNotAllowed, zeroAllowed) = preProcess(
            "0.00", combination(zeroAmountAllowed = false), combination(zeroAmountAllowed = true)
        )
        assertTrue(zeroNotAllowed.isForceDeclined)
        assertFalse(zeroAllowed.isForceDeclined)
        assertTrue(zeroAllowed.terminalTransactionQualifiers!!.isOnlineCryptogramRequired)

        val (statusCheck, noStatusCheck) = preProcess("1.00", combination(statusCheck = true), combination())
        assertTrue(statusCheck.terminalTransactionQualifiers!!.isOnlineCryptogramRequired)
        assertFalse(noStatusCheck.terminalTransactionQualifiers!!.isOnlineCryptogramRequired)
    }
}
