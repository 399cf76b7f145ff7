package com.sdk.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorlatec.device.DeviceFlags
import com.lorlatec.json.CardholderVerificationMethodAdapter
import com.sdk.status.TransactionStatusInformation
import com.sdk.json.TerminalCapabilitiesAdapter
import com.sdk.json.TerminalTransactionQualifiersAdapter
import com.sdk.json.TsiAdapter
import com.sdk.json.ValueAdapter
import com.s.money.Amount
import com.sdk.json.TvrAdapter
import com.talrolio.mpos.sdk.cardreader.config.TerminalCapabilitiesQualifiers
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod

/**
 * The text form of the kernel's models: their fields as JSON, the byte-coded ones (terminal
 * capabilities, TTQ, TVR, TSI, amounts) in hex through the com.sdk.json adapters, the CVM as its outcome text.
 */
object JsonSerializer {
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(TerminalCapabilitiesQualifiers::class.java, TerminalCapabilitiesAdapter())
        .registerTypeAdapter(TerminalTransactionQualifiers::class.java, TerminalTransactionQualifiersAdapter())
        .registerTypeAdapter(DeviceFlags::class.java, TvrAdapter())
        .registerTypeAdapter(TransactionStatusInformation::class.java, TsiAdapter())
        .registerTypeAdapter(CardholderVerificationMethod::class.java, CardholderVerificationMethodAdapter())
        .registerTypeAdapter(Amount::class.java, ValueAdapter())
        .create()

    @JvmStatic
    fun toJson(value: Any): String = gson.toJson(value)
}
