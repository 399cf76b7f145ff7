/*
 * Chooses how a tag's raw bytes are turned into text, as hex through ByteCodec or as a String
 * built with the platform default charset. A fixed map assigns three tags to ASCII_STRING
 * (application label, language preference and application preferred name) and five to HEX_STRING.
 */
package com.talrolio.mpos.sdk.core.emv.tlv

import com.s.dq.ByteCodec

enum class PrivacyStringFormat {
    HEX_STRING {
        override fun decode(bytes: ByteArray): String = ByteCodec.toHex(bytes)
    },

    ASCII_STRING {
        override fun decode(bytes: ByteArray): String = String(bytes)
    };

    abstract fun decode(bytes: ByteArray): String

    companion object {
        /**
         * The keys are the strings from EmvTag.tag(), not the enum constant names.
         */
        private val tagFormats: Map<String, PrivacyStringFormat> = mapOf(
                EmvTag.DEDICATED_FILE_DF_NAME.tag() to HEX_STRING,
                EmvTag.APPLICATION_PRIORITY_INDICATOR.tag() to HEX_STRING,
                EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.tag() to HEX_STRING,
                EmvTag.APPLICATION_LABEL.tag() to ASCII_STRING,
                EmvTag.LANGUAGE_PREFERENCE.tag() to ASCII_STRING,
                EmvTag.APPLICATION_DEDICATED_FILE_ADF_NAME.tag() to HEX_STRING,
                EmvTag.KERNEL_ID.tag() to HEX_STRING,
                EmvTag.APPLICATION_PREFERRED_NAME.tag() to ASCII_STRING)

        /**
         * Any name missing from the map falls back to HEX_STRING, so an unlisted tag is rendered
         * as hex.
         */
        fun fromName(name: String): PrivacyStringFormat {
            if (tagFormats.containsKey(name))
                return tagFormats[name]!!
            else
                return HEX_STRING
        }
    }
}
