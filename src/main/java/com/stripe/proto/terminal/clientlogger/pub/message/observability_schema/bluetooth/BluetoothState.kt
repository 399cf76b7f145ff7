/*
 * Holds one proto3 int32 field, rssi, as an immutable Wire message, along with any unrecognised
 * bytes read next to it. The companion ADAPTER does all binary work. encodedSize and both encode
 * overloads skip rssi when it is 0, and decode rebuilds an instance from tag 1 while collecting
 * every other tag into unknownFields. Builder and copy produce new instances rather than changing
 * one in place. newBuilder carries the unknown fields across, so a decode, edit and re-encode
 * keeps them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.bluetooth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * @param rssi Received signal strength indicator
 */
@Suppress(
  "RedundantVisibilityModifier",
  "UndocumentedPublicClass",
  "UndocumentedPublicFunction",
  "UndocumentedPublicProperty",
)
public class BluetoothState(
    @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rssi: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BluetoothState, BluetoothState.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.rssi = rssi
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BluetoothState) return false
    // Unknown fields count toward equality, so two messages with the same rssi but different
    // retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (rssi != other.rssi) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in a field inherited from Message, where 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rssi.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rssi=$rssi"""
    return result.joinToString(prefix = "BluetoothState{", separator = ", ", postfix = "}")
  }

  public fun copy(rssi: Int = this.rssi, unknownFields: ByteString = this.unknownFields):
      BluetoothState = BluetoothState(rssi, unknownFields)

  public class Builder : Message.Builder<BluetoothState, Builder>() {
    @JvmField
    public var rssi: Int = 0

    public fun rssi(rssi: Int): Builder = apply {
      this.rssi = rssi
    }

    override fun build(): BluetoothState = BluetoothState(
      rssi = rssi,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BluetoothState> = object :
        ProtoAdapter<BluetoothState>(
      FieldEncoding.LENGTH_DELIMITED, 
      BluetoothState::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.bluetooth.BluetoothState", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/bluetooth/bluetooth_model.proto"
    ) {
      override fun encodedSize(value: BluetoothState): Int {
        var size = value.unknownFields.size
        // This has to agree byte for byte with encode. For example, rssi = -60 is sign-extended to
        // a 10-byte varint, so size grows by 1 tag byte plus 10 = 11, while rssi = 0 adds nothing.
        if (value.rssi != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rssi)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BluetoothState) {
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknown fields first and rssi
      // second still puts rssi ahead of them in the output, the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BluetoothState) {
        writer.writeBytes(value.unknownFields)
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
      }

      override fun decode(reader: ProtoReader): BluetoothState {
        var rssi = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once in the input, each read overwrites the last, so the
            // final value wins.
            1 -> rssi = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BluetoothState(
          rssi = rssi,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the retained unknown bytes; rssi is kept unchanged.
      override fun redact(value: BluetoothState): BluetoothState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): BluetoothState = Builder().apply(body).build()
  }
}
