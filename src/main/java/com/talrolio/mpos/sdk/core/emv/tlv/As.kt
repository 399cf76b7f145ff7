package com.talrolio.mpos.sdk.core.emv.tlv

/**
 * EMV tags under their renamed constant names; tag() gives the tag as hex text, the form Tlv
 * keeps. A constant has a value only where a caller's own code makes its tag certain: each says
 * which. The renamed constants whose tags no caller shows are left out.
 */
enum class As(private val hex: String) {
    /** ProprietaryTemplateParser: the first value of CardApplication(applicationLabel, ...). */
    k(EmvTag.APPLICATION_LABEL.tag()),

    /** ProprietaryTemplateParser: the second value of CardApplication(..., applicationPriority). */
    Q(EmvTag.APPLICATION_PRIORITY_INDICATOR.tag()),

    /** ProprietaryTemplateParser: ProprietaryTemplateDataSelect.pdol. */
    platform(EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.tag()),

    /** ProprietaryTemplateParser: ProprietaryTemplateDataSelect.languagePreference. */
    t(EmvTag.LANGUAGE_PREFERENCE.tag()),

    /** ProprietaryTemplateParser: ProprietaryTemplateDataSelect.issuerCodeTableIndex. */
    ab("9F11"),

    /** ProprietaryTemplateParser: ProprietaryTemplateDataSelect.applicationPreferredName. */
    built(EmvTag.APPLICATION_PREFERRED_NAME.tag()),

    /** ProprietaryTemplateParser: ProprietaryTemplateDataSelect.fciIssuerData (FCI issuer discretionary data). */
    precertified("BF0C"),

    /**
     * SelectResponseParser: the template of a SELECT answer whose value holds the proprietary
     * template data (FCI template).
     */
    w("6F"),

    /** TlvDataParser: the first tag of the FCI issuer discretionary data, its log entry (SelectApplicationResponseContent). */
    you("9F4D"),

    /** TlvDataParser: the second tag of the FCI issuer discretionary data, its form factor (FormFactorStep). */
    W("9F6E"),

    /** FciTemplateParser: the template's dedicatedFileName (SecondaryTagCheck reads it as the aid). */
    N(EmvTag.DEDICATED_FILE_DF_NAME.tag()),

    /** FciTemplateParser: the FCI proprietary template, the fciInfo that the child parser reads. */
    business("A5"),

    /** TlvGroupParser: each of its entries becomes one DirectoryEntry (directory entry). */
    o("61"),

    /** TlvGroupParser: DirectoryEntry.adfName. */
    j(EmvTag.APPLICATION_DEDICATED_FILE_ADF_NAME.tag()),

    /** TlvGroupParser: DirectoryEntry.kernelIdentifier. */
    ag(EmvTag.KERNEL_ID.tag()),

    /** TlvGroupParser: DirectoryEntry.extendedSelection. */
    af(EmvTag.EXTENDED_SELECTION.tag()),

    /** GetProcessingOptionsHandler: the GPO answer's template whose value it parses as data objects (format 2). */
    U("77"),

    /** TlvContentHandler: the READ RECORD template, the byte 112 (0x70) that it compares. */
    Z("70");

    fun tag(): String = hex
}
