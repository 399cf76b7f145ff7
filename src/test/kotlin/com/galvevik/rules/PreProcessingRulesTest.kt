package com.galvevik.rules

import com.galvevik.prechecks.StatusCheckHandler
import com.galvevik.prechecks.ZeroAmountCheckHandler
import com.galvevik.preprocessing.PreProcessingStep
import com.s.ec.ContextSource
import com.s.ec.PassThroughResolver
import com.s.ec.TransactionContext
import com.s.money.Amount
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.config.EntryPointConfigurationData
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration
import com.talrolio.mpos.sdk.cardreader.config.TransactionTypeConfiguration
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.sdk.transaction.Transaction
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.TransactionType
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Currency

/** The entry point's pre-processing, per combination of the transaction's type: limits, zero amount, status check. */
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

    /** Runs the entry point's pre-processing step over the purchase combinations of the reader's configuration. */
    private fun preProcess(amount: String, vararg combinations: CombinationConfiguration): List<PreProcessingIndicator> {
        val config = ReaderConfiguration(
            TerminalConfiguration("0250", null, null, null, null),
            listOf(
                TransactionTypeConfiguration(TransactionType.PURCHASE, combinations.toList()),
                TransactionTypeConfiguration(TransactionType.PURCHASE_WITH_CASHBACK, listOf(combination()))
            )
        )
        val transaction = object : Transaction {
            val data = TransactionData(amount(amount), eur)
            val processing = ProcessingData()
            override fun getConfig() = config
            override fun getTransactionData() = data
            override fun getProcessingData() = processing
        }
        val chain = ContextSource<Transaction>().attach(PreProcessingStep())
        TransactionContext(PassThroughResolver(), chain, transaction, null, null).run()
        return transaction.processingData.preProcessingData!!.preProcessingIndicators.map { it.second }
    }

    @Test
    fun limitsDeclineOrAskForAnOnlineCryptogramAndCvm() {
        val online = combination(floorLimit = "40.00", cvmLimit = "30.00")
        val indicators = preProcess(
            "60.00",
            combination(transactionLimit = "60.00"),
            online,
            combination(),
            combination(ttq = "28000000", floorLimit = "40.00")
        )
        // only the purchase combinations: the cashback one is not pre-processed
        assertEquals(4, indicators.size)
        val (overTransactionLimit, overFloorAndCvm, noLimits, offlineOnly) = indicators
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
