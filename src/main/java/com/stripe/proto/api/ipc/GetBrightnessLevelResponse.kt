/*
 * Defines an immutable proto3 message holding a success flag and an Int value_ (value in the
 * schema), next to any unrecognised wire bytes. The companion ADAPTER encodes and decodes it and
 * skips each field whose value is the default, false or 0. newBuilder hands the state to a mutable
 * Builder, build turns it back into a new instance, and copy replaces chosen fields directly.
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

class GetBrightnessLevelResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val success: Boolean = false,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  val value_: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetBrightnessLevelResponse, GetBrightnessLevelResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessLevelResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A zero in the inherited cache means no hash has been computed yet; the result is stored
    // there so later calls skip the arithmetic.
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
    return result.joinToString(prefix = "GetBrightnessLevelResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    success: Boolean = this.success,
    value_: Int = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetBrightnessLevelResponse = GetBrightnessLevelResponse(success, value_, unknownFields)

  class Builder : Message.Builder<GetBrightnessLevelResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    @JvmField
    var value_: Int = 0

    fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    fun value_(value_: Int): Builder = apply {
      this.value_ = value_
    }

    override fun build(): GetBrightnessLevelResponse = GetBrightnessLevelResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetBrightnessLevelResponse> = object :
        ProtoAdapter<GetBrightnessLevelResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessLevelResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessLevelResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: GetBrightnessLevelResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        // INT32 writes a plain varint, so the size varies with the value. A value_ of 200 takes 1
        // key byte plus 2 varint bytes, 3 in all, while a negative value such as -1 is
        // sign-extended to 10 varint bytes, 11 in all.
        if (value.value_ != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetBrightnessLevelResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        // A value_ of exactly 0 is never written, so a reader cannot tell an explicit 0 from an
        // absent field; both decode to 0.
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The buffer is filled back to front: unknown bytes first, then tag 2, then tag 1, so the
      // finished bytes match the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter, value: GetBrightnessLevelResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): GetBrightnessLevelResponse {
        var success: Boolean = false
        var value_: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            // A later occurrence of tag 2 replaces an earlier one, and no range check is applied,
            // so any Int read from the wire is accepted.
            2 -> value_ = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetBrightnessLevelResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; success and value_ pass through unchanged.
      override fun redact(value: GetBrightnessLevelResponse): GetBrightnessLevelResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { value_ = 50 } gives success=false, value_=50, which encodes to 2 bytes:
     * one key byte and one varint byte.
     */
    fun build(body: Builder.() -> Unit): GetBrightnessLevelResponse =
        Builder().apply(body).build()
  }
}
