/*
 * Models a request holding three string identifiers as protobuf fields 1 to 3, each defaulting to
 * the empty string, plus retained unknown field bytes. The companion ADAPTER treats an empty
 * string as the default: encode and encodedSize skip it, and decode leaves a missing tag empty.
 * Builder, newBuilder and copy move the three strings and the unknown bytes between the immutable
 * message and a mutable builder. Equality and the cached hash cover all four values. Redaction
 * clears only the unknown bytes, so the identifiers remain in redacted copies.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class RestartRequest(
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
) : Message<RestartRequest, RestartRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * All three ids and the unknown bytes are copied, so build() on an untouched builder returns an
   * equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.reader_id = reader_id
    builder.admin_operation_id = admin_operation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RestartRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (reader_id != other.reader_id) return false
    if (admin_operation_id != other.admin_operation_id) return false
    return true
  }

  /**
   * The hash is cached in the base Message field, and zero marks it as not yet computed. The
   * unknown bytes seed it, then device_id, reader_id and admin_operation_id are folded in turn by
   * multiplying by 37 and adding each string's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + admin_operation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is printed even when it is empty, and each value is passed through Wire's sanitize
   * helper first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "RestartRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    device_id: String = this.device_id,
    reader_id: String = this.reader_id,
    admin_operation_id: String = this.admin_operation_id,
    unknownFields: ByteString = this.unknownFields,
  ): RestartRequest = RestartRequest(device_id, reader_id, admin_operation_id, unknownFields)

  public class Builder : Message.Builder<RestartRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var reader_id: String = ""

    @JvmField
    public var admin_operation_id: String = ""

    override fun build(): RestartRequest = RestartRequest(
      device_id = device_id,
      reader_id = reader_id,
      admin_operation_id = admin_operation_id,
      unknownFields = buildUnknownFields()
    )

    public fun device_id(device_id: String): Builder = apply {
      this.device_id = device_id
    }

    public fun reader_id(reader_id: String): Builder = apply {
      this.reader_id = reader_id
    }

    public fun admin_operation_id(admin_operation_id: String): Builder = apply {
      this.admin_operation_id = admin_operation_id
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<RestartRequest> = object : ProtoAdapter<RestartRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RestartRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RestartRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      override fun encodedSize(`value`: RestartRequest): Int {
        var size = value.unknownFields.size
        // Under OMIT_IDENTITY an empty string costs no bytes, so with all fields empty and no
        // unknown bytes the size is 0. For device_id "abc" the cost is 1 tag byte, 1 length byte
        // and 3 content bytes, which is 5.
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reader_id)
        if (value.admin_operation_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.admin_operation_id)
        return size
      }

      // Fields go out in tag order, followed by the unknown bytes. The skip conditions match
      // encodedSize so the reported size equals the bytes actually written.
      override fun encode(writer: ProtoWriter, `value`: RestartRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.admin_operation_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so this writes the unknown bytes first, then tags 3, 2 and 1.
      // The final bytes then start with tag 1, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RestartRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.admin_operation_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      // Locals start empty so that absent tags decode to the default. A repeated tag keeps its
      // last value, and unrecognised tags are kept as unknown bytes.
      override fun decode(reader: ProtoReader): RestartRequest {
        var device_id: String = ""
        var reader_id: String = ""
        var admin_operation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> reader_id = ProtoAdapter.STRING.decode(reader)
            3 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RestartRequest(
          device_id = device_id,
          reader_id = reader_id,
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and the three id strings pass through unchanged.
      override fun redact(`value`: RestartRequest): RestartRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a fresh Builder, so build { device_id = "d1" } yields a request with only
     * field 1 set.
     */
    public fun build(body: Builder.() -> Unit): RestartRequest = Builder().apply(body).build()
  }
}
