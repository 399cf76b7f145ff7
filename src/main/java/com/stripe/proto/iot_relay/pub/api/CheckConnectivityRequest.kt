/*
 * Carries three string identifiers for a connectivity check under tags 1 to 3 and converts them to
 * and from protobuf bytes through the companion ADAPTER. Under proto3 rules the empty string is
 * the default. The encoder skips empty fields and the decoder leaves absent ones as "", so after a
 * round trip an empty value and a missing one look the same. The immutable message changes only
 * through copy, or through newBuilder and the mutable Builder, whose build produces a new
 * instance. Unrecognised tags are kept as raw bytes in unknownFields and written back on encode.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class CheckConnectivityRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerId",
    schemaIndex = 1,
  )
  public val reader_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "adminOperationId",
    schemaIndex = 2,
  )
  public val admin_operation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityRequest, CheckConnectivityRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.reader_id = reader_id
    builder.admin_operation_id = admin_operation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes are compared before the identifiers, so messages with equal strings but
   * different unrecognised tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckConnectivityRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (reader_id != other.reader_id) return false
    if (admin_operation_id != other.admin_operation_id) return false
    return true
  }

  /**
   * Fields are folded in declaration order with multiplier 37: result starts as
   * unknownFields.hashCode(), then becomes result*37 + device_id.hashCode(), and so on. The cache
   * treats 0 as "not yet computed", so a hash of exactly 0 is recalculated on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + admin_operation_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three strings are printed even when empty, each passed through sanitize first.
    result += """device_id=${sanitize(device_id)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "CheckConnectivityRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    device_id: String = this.device_id,
    reader_id: String = this.reader_id,
    admin_operation_id: String = this.admin_operation_id,
    unknownFields: ByteString = this.unknownFields,
  ): CheckConnectivityRequest = CheckConnectivityRequest(device_id, reader_id, admin_operation_id,
      unknownFields)

  /**
   * Builder fields start as "", matching the message defaults. Each setter returns the same
   * builder so calls can be chained.
   */
  public class Builder : Message.Builder<CheckConnectivityRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var reader_id: String = ""

    @JvmField
    public var admin_operation_id: String = ""

    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    public fun admin_operation_id(admin_operation_id: String): Builder {
      this.admin_operation_id = admin_operation_id
      return this
    }

    override fun build(): CheckConnectivityRequest = CheckConnectivityRequest(
      device_id = device_id,
      reader_id = reader_id,
      admin_operation_id = admin_operation_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckConnectivityRequest> = object :
        ProtoAdapter<CheckConnectivityRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckConnectivityRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckConnectivityRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      // Each non-empty string costs one key byte, a length varint and its UTF-8 bytes. For
      // device_id "abc" that is 1 + 1 + 3 = 5 bytes. The key stays one byte for tags 1 to 3, and
      // the length stays one byte below 128.
      override fun encodedSize(`value`: CheckConnectivityRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.device_id)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.reader_id)
        if (value.admin_operation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.admin_operation_id)
        return size
      }

      // Fields are written in ascending tag order and the preserved unknown bytes come last, after
      // the known fields.
      override fun encode(writer: ProtoWriter, `value`: CheckConnectivityRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the steps mirror the forward encoder backwards: unknown
      // bytes first, then tags 3, 2 and 1. The resulting bytes match the forward path.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckConnectivityRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.admin_operation_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): CheckConnectivityRequest {
        // Each local starts at the proto3 default, so a tag absent from the input decodes as "".
        var device_id: String = ""
        var reader_id: String = ""
        var admin_operation_id: String = ""
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // collected for unrecognised tags. A repeated known tag overwrites its earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> reader_id = ProtoAdapter.STRING.decode(reader)
            3 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckConnectivityRequest(
          device_id = device_id,
          reader_id = reader_id,
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. All three identifiers are kept unchanged in the
      // redacted copy.
      override fun redact(`value`: CheckConnectivityRequest): CheckConnectivityRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder, so identifiers not set in the block stay "" and are omitted
     * when the message is encoded.
     */
    public fun build(body: Builder.() -> Unit): CheckConnectivityRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
