/*
 * Carries a single boolean asking for accessibility color inversion to be turned on or off, stored
 * in value_ under the schema name value and tag 1. Because the field omits its proto3 default, a
 * request to disable (false) encodes to nothing but its unknown bytes. A decoder that finds no tag
 * 1 reads false, so only enabling puts the field on the wire. ADAPTER converts between bytes and
 * instances. Builder, newBuilder and copy derive new requests from existing ones while keeping the
 * unknown fields.
 */
package com.stripe.proto.api.ipc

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
 * An API to request enabling or disabling accessibility invert colors.
 */
class SetAccessibilityInvertColorEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityInvertColorEnabledRequest,
    SetAccessibilityInvertColorEnabledRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Both value_ and unknownFields take part in equality, matching the two inputs mixed into
   * hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityInvertColorEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * The hash is memoized in the inherited hashCode field, so it is computed at most once unless
   * the mix happens to produce 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=$value_"""
    return result.joinToString(prefix = "SetAccessibilityInvertColorEnabledRequest{", separator =
        ", ", postfix = "}")
  }

  fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetAccessibilityInvertColorEnabledRequest = SetAccessibilityInvertColorEnabledRequest(value_,
      unknownFields)

  class Builder : Message.Builder<SetAccessibilityInvertColorEnabledRequest, Builder>() {
    @JvmField
    var value_: Boolean = false

    // Returns the builder itself so setter calls can be chained before build().
    fun value_(value_: Boolean): Builder = apply {
      this.value_ = value_
    }

    override fun build(): SetAccessibilityInvertColorEnabledRequest =
        SetAccessibilityInvertColorEnabledRequest(
      value_, 
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetAccessibilityInvertColorEnabledRequest> = object :
        ProtoAdapter<SetAccessibilityInvertColorEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityInvertColorEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetAccessibilityInvertColorEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: SetAccessibilityInvertColorEnabledRequest): Int {
        var size = value.unknownFields.size
        // A true value costs 2 bytes: one key byte for tag 1 with varint wire type and one value
        // byte. False costs nothing.
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetAccessibilityInvertColorEnabledRequest) {
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer prepends, leaving them after
      // tag 1 in the final output, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: SetAccessibilityInvertColorEnabledRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): SetAccessibilityInvertColorEnabledRequest {
        var value_: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, the last value read wins.
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return SetAccessibilityInvertColorEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes, so the enable flag survives.
      override fun redact(value: SetAccessibilityInvertColorEnabledRequest):
          SetAccessibilityInvertColorEnabledRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set fields inside a lambda on a fresh Builder, for example build { value_ =
     * true }, which yields an enable request.
     */
    fun build(body: Builder.() -> Unit): SetAccessibilityInvertColorEnabledRequest =
        Builder().apply(body).build()
  }
}
