package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Reader
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReaderJsonTest {
    @Test
    fun readersDecodeWithALocationIdOrObjectAndEncodeBack() {
        val byId = Json.decodeFromString(
            Reader.serializer(),
            """{"device_type":"tap_to_pay_device","location":"tml_1","id":"tmr_1","livemode":false}""",
        )
        assertEquals(DeviceType.TAP_TO_PAY_DEVICE, byId.deviceType)
        assertEquals("tml_1", byId.location?.id)
        assertTrue(byId.locationRaw is ExpandableLocation.Reference)

        val expanded = Json.decodeFromString(
            Reader.serializer(),
            """{"device_type":"no_such_reader","location":{"id":"tml_2","displayName":"Till"}}""",
        )
        assertEquals(DeviceType.UNKNOWN, expanded.deviceType)
        assertEquals("Till", expanded.location?.displayName)

        val again = Json.decodeFromString(Reader.serializer(), Json.encodeToString(Reader.serializer(), byId))
        assertEquals(listOf(byId.deviceType, byId.id, byId.location), listOf(again.deviceType, again.id, again.location))
    }
}
