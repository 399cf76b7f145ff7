/*
 * Reads and writes DeviceType as a single string value holding each entry's deviceName, not the
 * enum constant name.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.DeviceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DeviceTypeSerializer : KSerializer<DeviceType> {
    /**
     * Built once from all entries; if two entries share a deviceName, associateBy keeps the last
     * one.
     */
    private val deviceTypeMap = DeviceType.entries.associateBy { it.deviceName }

    override val descriptor = PrimitiveSerialDescriptor("DeviceType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DeviceType {
        val raw = decoder.decodeString()
        // A string that matches no deviceName decodes to UNKNOWN instead of throwing.
        return deviceTypeMap[raw] ?: DeviceType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: DeviceType) {
        encoder.encodeString(value.deviceName)
    }
}
