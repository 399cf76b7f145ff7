package com.talrolio.mpos.sdk.core.emv.tlv

/**
 * EMV tags by name; tag() gives the tag as hex text, the form Tlv keeps.
 */
enum class EmvTag(private val hex: String) {
    APPLICATION_DEDICATED_FILE_ADF_NAME("4F"),
    APPLICATION_LABEL("50"),
    DEDICATED_FILE_DF_NAME("84"),
    APPLICATION_PRIORITY_INDICATOR("87"),
    LANGUAGE_PREFERENCE("5F2D"),
    APPLICATION_PREFERRED_NAME("9F12"),
    EXTENDED_SELECTION("9F29"),
    KERNEL_ID("9F2A"),
    PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL("9F38"),
    APPLICATION_FILE_LOCATOR("94");

    fun tag(): String = hex
}
