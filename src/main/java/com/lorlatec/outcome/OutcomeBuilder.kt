/*
 * Builds transaction outcome objects and TLV byte blocks from one TransactionContext, drawing on
 * its processing data, transaction data and reader configuration. Each build method is independent
 * and returns a new object or a ByteArrayBuilder filled in a fixed order, so the order of the
 * appendSerializable calls sets the byte layout. buildProcessingTlvs writes
 * processingData.business when it is still null, so calling it changes processing data that is
 * shared with the context.
 */
package com.lorlatec.outcome

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate
import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.external.WriteDataStorageUpdateOutcome
import com.lorlatec.bytes.ByteArrayBuilder
import com.lorlatec.codec.toEmvDate
import com.lorlatec.context.TransactionContext
import com.lorlatec.data.ByteSerializable
import com.s.p.ProprietaryTemplateDataSelect

internal class OutcomeBuilder(private val parent: TransactionContext) {
    /**
     * Read once when the builder is created; buildStorageUpdateOutcome calls
     * parent.processingData() again on each call instead of using this field.
     */
    private val processingData = parent.processingData()
    private val transactionData = parent.transactionData
    private val readerConfig = parent.config

    /**
     * combination is null when getCombination finds nothing for the transaction type and
     * candidateList.Build; otherwise a copy is made with Dashboard() of that Build, or an empty
     * value when Build or its result is null.
     */
    fun buildStorageUpdateOutcome() =
        WriteDataStorageUpdateOutcome(
            WriteDataStorageUpdate(
                combination = parent.config
                    .getCombination(
                        transactionType = parent.transactionData.type,
                        aid = parent.processingData().candidateList.Build
                    )
                    ?.copy(parent.processingData().candidateList.Build?.Dashboard().orEmpty()),
                transactionData = parent.transactionData,
                processingData = parent.processingData()
            )
        )

    /**
     * The first two casts allow null but throw on a value that is not ByteSerializable; the third
     * Tlv has null content when Terminal, selection, template or any later link is null, and a
     * template of another type makes its cast throw.
     */
    fun buildTerminalTlvs() =
        listOf(
            Tlv(
                As.inperson.tag(),
                processingData.Terminal() as ByteSerializable?
            ),
            Tlv(
                As.experience.tag(),
                processingData.terminalVerificationResults() as ByteSerializable?
            ),
            Tlv(
                tag = As.W.tag(),
                content = (processingData.Terminal?.selection?.template as ProprietaryTemplateDataSelect?)
                    ?.discretionaryData?.tlv?.content
            )
        )

    /**
     * The balance from processingData.building sets both value and valueQualifier: a non-null
     * balance of 12 gives value 12 with qualifier BALANCE, while null leaves both null.
     */
    internal fun buildUiRequest(identifier: UiRequest.MessageIdentifier) =
        processingData.building.let { balance ->
            UiRequest(
                messageIdentifier = identifier,
                status = UiRequest.Status.CARD_READ_SUCCESSFULLY,
                valueQualifier = balance?.let { UiRequest.ValueQualifier.BALANCE },
                value = balance,
                currencyCode = transactionData.currency
                    .numericCode
            )
        }

    /**
     * Concatenates three groups in order: the capabilities Tlv, then amount, cashback, date and
     * transaction type, then country code and terminal type; the nested builders are added whole
     * with appendAll, and the non-null capabilities cast throws if the value is null or not
     * ByteSerializable.
     */
    internal fun buildConfigTlvs() =
        ByteArrayBuilder()
            .appendSerializable(
                Tlv(
                    As.shipped.tag(),
                    readerConfig.terminalConfiguration.capabilities as ByteSerializable
                )
            )
            .appendAll(
                ByteArrayBuilder()
                    .appendSerializable(
                        Tlv(
                            tag = As.K.tag(),
                            content = transactionData.emvAmountAuthorized
                        )
                    )
                    .appendSerializable(
                        Tlv(
                            tag = As.F.tag(),
                            content = transactionData.emvCashbackAuthorized
                        )
                    )
                    .appendSerializable(
                        Tlv(
                            As.instore.tag(),
                            transactionData.transactionDate.toEmvDate()
                        )
                    )
                    .appendSerializable(
                        Tlv(
                            As.initiate.tag(),
                            transactionData.type.emvValue
                        )
                    )
            )
            .appendAll(
                readerConfig.terminalConfiguration.let { terminalConfiguration ->
                    ByteArrayBuilder()
                        .appendSerializable(
                            Tlv(
                                As.Connect.tag(),
                                terminalConfiguration.countryCode
                            )
                        )
                        .appendSerializable(
                            Tlv(
                                As.subscriptions.tag(),
                                terminalConfiguration.terminalType.emvValue
                            )
                        )
                }
            )

    internal fun buildTerminalInfo() =
        ByteArrayBuilder()
            .appendSerializable(
                Tlv(
                    As.z.tag(),
                    processingData.can
                )
            )
            .appendSerializable(
                Tlv(
                    tag = As.the.tag(),
                    content = processingData.As()
                )
            )
            .appendSerializable(
                Tlv(
                    As.D.tag(),
                    readerConfig.terminalConfiguration.applicationVersionNumber
                )
            )

    /**
     * Entries come from processingData.As(tag) and Dashboard(tag) lookups by tag, mixed with Tlvs
     * built here, and the last one comes from findAmTlv, which always supplies a Tlv for the am
     * tag even when nothing valid is stored.
     */
    internal fun buildProcessingTlvs(): ByteArrayBuilder {
        // the value is created on first use and kept for later calls
        if (processingData.business == null) {
            processingData.business = processingData.accessories()
        }
        return ByteArrayBuilder()
            .appendSerializable(
                Tlv(
                    tag = As.ideal.tag(),
                    content = processingData.business
                )
            )
            .appendSerializable(
                processingData
                    .As(As.M.tag())
            )
            .appendSerializable(
                processingData.Dashboard(As.r.tag())
            )
            .appendSerializable(
                processingData
                    .As(As.readers.tag())
            )
            .appendSerializable(
                processingData.Dashboard(As.G.tag())
            )
            .appendSerializable(
                com.s.dq.Connect(
                    As.s.tag()
                )
            )
            .appendSerializable(
                processingData
                    .As(As.get.tag())
            )
            .appendSerializable(
                com.s.dq.Connect(
                    As.N.tag()
                )
            )
            .appendSerializable(
                Tlv(
                    tag = As.N.tag(),
                    content = processingData.comes
                )
            )
            .appendSerializable(
                processingData
                    .As(As.deployment.tag())
            )
            .appendSerializable(
                processingData.Dashboard(As.managing.tag())
            )
            .appendSerializable(
                processingData.Dashboard(As.R.tag())
            )
            .appendSerializable(
                findAmTlv()
            )
    }

    /**
     * Keeps the stored am Tlv only when its length is exactly 29; a stored length of 28 or 30, or
     * no entry at all, yields a Tlv with the same tag and null content.
     */
    internal fun findAmTlv() =
        processingData
            .Dashboard(As.am.tag())
            ?.takeIf { tlv -> tlv.length == 29 }
            ?: Tlv(tag = As.am.tag(), content = null)
}
