/*
 * Maps UtcOffset values to and from a single string primitive, so they appear in encoded output as
 * the offset's text and are read back by parsing that text.
 */
package com.stripe.stripeterminal.kotlinx.datetime.serializers

import kotlinx.datetime.UtcOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Support for [UtcOffset] serialization and deserialization with the [kotlinx.serialization] library.
 */
public object UtcOffsetSerializer : KSerializer<UtcOffset> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.stripe.stripeterminal.kotlinx.datetime.UtcOffset", PrimitiveKind.STRING)

    /**
     * Input the parser rejects is not caught here, so its exception reaches the caller.
     */
    override fun deserialize(decoder: Decoder): UtcOffset =
        UtcOffset.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: UtcOffset) {
        encoder.encodeString(value.toString())
    }
}
