/*
 * Models a request naming one device by its string device_id, for the accessibility-mode lookup,
 * and moves it to and from the protobuf 3 wire format. The value is immutable and changes through
 * copy or a Builder. The companion ADAPTER writes device_id as tag 1 only when it differs from the
 * default, and keeps every other tag as raw unknown bytes so they can be written again unchanged.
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

/**
 * device_id is never null and defaults to the proto3 identity value, so an unset field and one
 * decoded from a message without tag 1 look the same.
 */
public class GetAccessibilityModeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  public val device_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityModeRequest, GetAccessibilityModeRequest.Builder>(ADAPTER,
    unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies the field and the unknown bytes so that build on the result gives an equal request.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityModeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    return true
  }

  /**
   * Combines the unknown-bytes hash with the device_id hash by result * 37 + hash, and caches the
   * result in the inherited field unless it comes to 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // device_id is always printed, even at its default, and sanitize escapes the string before it
    // goes into the text.
    result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "GetAccessibilityModeRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(device_id: String = this.device_id, unknownFields: ByteString =
      this.unknownFields): GetAccessibilityModeRequest = GetAccessibilityModeRequest(device_id,
      unknownFields)

  /**
   * Each setter returns the same builder so calls can be chained, and build can be called more
   * than once.
   */
  public class Builder : Message.Builder<GetAccessibilityModeRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public override fun build(): GetAccessibilityModeRequest = GetAccessibilityModeRequest(
      device_id = device_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAccessibilityModeRequest> = object :
        ProtoAdapter<GetAccessibilityModeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityModeRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.GetAccessibilityModeRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      // For example, device_id "abc" adds 1 tag byte, 1 length byte and 3 content bytes, so 5 plus
      // the unknown bytes.
      public override fun encodedSize(`value`: GetAccessibilityModeRequest): Int {
        var size = value.unknownFields.size
        // Skipping the default value keeps the size equal to what encode writes, since encode
        // skips it too.
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetAccessibilityModeRequest): Unit {
        // Only a value that differs from the default is written, so the default costs no bytes on
        // the wire.
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetAccessibilityModeRequest):
          Unit {
        // Reverse order to the forward encode, because this writer builds its output from the
        // back.
        writer.writeBytes(value.unknownFields)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      public override fun decode(reader: ProtoReader): GetAccessibilityModeRequest {
        // Starts at the default, so a message with no tag 1 decodes to a request with the default
        // device_id.
        var device_id: String = ""
        val unknownFields = reader.forEachTag() { tag ->
          when (tag) {
            // If tag 1 repeats, the value decoded later wins.
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAccessibilityModeRequest(
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // Leaves device_id as it is and only clears the unknown bytes.
      public override fun redact(`value`: GetAccessibilityModeRequest): GetAccessibilityModeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds a request from a block applied to a new Builder.
     */
    public inline fun build(block: Builder.() -> Unit): GetAccessibilityModeRequest =
        Builder().apply(block).build()
  }
}
