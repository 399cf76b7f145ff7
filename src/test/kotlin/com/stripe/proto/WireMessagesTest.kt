package com.stripe.proto

import com.stripe.proto.api.ipc.SetDeviceNameRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.bluetooth.BluetoothState
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WireMessagesTest {
    @Test
    fun unknownFieldsSurviveDecodeAndEncodeAndCountInEquality() {
        // rssi = -40 (tag 1), then field 15 (varint 7), which BluetoothState does not know.
        val bytes = (BluetoothState.ADAPTER.encodeByteString(BluetoothState(rssi = -40)).hex() + "7807").decodeHex()
        val decoded = BluetoothState.ADAPTER.decode(bytes)

        assertEquals(-40, decoded.rssi)
        assertEquals(bytes, BluetoothState.ADAPTER.encodeByteString(decoded))
        assertNotEquals(BluetoothState(rssi = -40), decoded)
        assertEquals(decoded, decoded.newBuilder().build())
    }

    @Test
    fun toStringEscapesStringFields() {
        val request = SetDeviceNameRequest(value_ = "till, 1")

        assertEquals("SetDeviceNameRequest{value_=till\\, 1}", request.toString())
        assertEquals(request, SetDeviceNameRequest.ADAPTER.decode(SetDeviceNameRequest.ADAPTER.encode(request)))
    }

    @Test
    fun eventDataHoldsOneEventAndSurvivesTheWire() {
        val data = ObservabilityData(
            event_data = EventData(
                nfc_event = NfcEvent(
                    type = NfcEvent.CollectionType.COLLECTION_TYPE_NFC_UID,
                    result = NfcEvent.CollectionResult.COLLECTION_RESULT_CANCELLED,
                ),
            ),
            logger_name = "PassthroughLogger",
            serial_number = "",
        )

        // An optional field set to its default is still written, so it comes back set.
        assertEquals(data, ObservabilityData.ADAPTER.decode(ObservabilityData.ADAPTER.encode(data)))
        assertThrows(IllegalArgumentException::class.java) {
            EventData(nfc_event = NfcEvent(), incomplete_sdk_command_event = IncompleteSdkCommandEvent(command = "collect"))
        }
    }
}
