package com.stripe.cots.common.debug

/** Marks a parameter that only debug builds set. */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class DebugOnly

/** One TLV entry (hex tag, value bytes) handed to the Tap to Pay service for a collection. */
data class TtpTlvEntry(val tag: String, val value: ByteArray) : java.io.Serializable {
    override fun equals(other: Any?) = other is TtpTlvEntry && tag == other.tag && value.contentEquals(other.value)

    override fun hashCode() = 31 * tag.hashCode() + value.contentHashCode()
}
