/*
 * Defines an immutable proto3 message carrying two booleans, success and value_ (declared as value
 * in the schema), plus any wire bytes this class does not recognise. The companion ADAPTER
 * serialises and parses it. newBuilder copies an instance into a mutable Builder, build turns that
 * back into a new instance, and copy makes an altered instance directly. A field equal to false is
 * never written, so a message with both flags false encodes to just its unknown fields, and
 * decoding those bytes gives false again.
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
import kotlin.jvm.JvmField
import okio.ByteString

class GetBrightnessAutomaticModeEnabledResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val success: Boolean = false,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetBrightnessAutomaticModeEnabledResponse,
    GetBrightnessAutomaticModeEnabledResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over too, so a trip through the builder keeps bytes from fields
   * this class does not know.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessAutomaticModeEnabledResponse) return false
    // Unknown field bytes count toward equality, so two messages with the same flags but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // result that is itself zero is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix =
        "GetBrightnessAutomaticModeEnabledResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetBrightnessAutomaticModeEnabledResponse =
      GetBrightnessAutomaticModeEnabledResponse(success, value_, unknownFields)

  class Builder : Message.Builder<GetBrightnessAutomaticModeEnabledResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    @JvmField
    var value_: Boolean = false

    fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    fun value_(value_: Boolean): Builder = apply {
      this.value_ = value_
    }

    override fun build(): GetBrightnessAutomaticModeEnabledResponse =
        GetBrightnessAutomaticModeEnabledResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetBrightnessAutomaticModeEnabledResponse> = object :
        ProtoAdapter<GetBrightnessAutomaticModeEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessAutomaticModeEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessAutomaticModeEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: GetBrightnessAutomaticModeEnabledResponse): Int {
        var size = value.unknownFields.size
        // Each set flag costs two bytes, one key byte for the tag and wire type and one varint
        // byte; with both flags true and no unknown fields the size is 4.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetBrightnessAutomaticModeEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields go in first and tag 1
      // last, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: GetBrightnessAutomaticModeEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): GetBrightnessAutomaticModeEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        // forEachTag gathers the bytes passed to readUnknownField and returns them. If a tag
        // repeats, the later value overwrites the earlier one, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetBrightnessAutomaticModeEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; neither flag is marked as redacted, so both values pass
      // through unchanged.
      override fun redact(value: GetBrightnessAutomaticModeEnabledResponse):
          GetBrightnessAutomaticModeEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder; for example, build { success = true } gives
     * success=true, value_=false, which encodes to 2 bytes.
     */
    fun build(body: Builder.() -> Unit): GetBrightnessAutomaticModeEnabledResponse =
        Builder().apply(body).build()
  }
}
