/*
 * Holds the reply to the screen timeout query: a success flag and a timeout length in
 * milliseconds, plus any unrecognized fields. Both fields follow proto3 defaults, so false and 0
 * are never written and a missing field decodes back to that same default. A reply with success
 * false and value 0 therefore encodes to nothing beyond its unknown bytes. ADAPTER's encodedSize,
 * both encode methods and decode must agree on tags 1 and 2 and on this skip-when-default rule.
 * The message itself is immutable; Builder and copy are the ways to derive changed instances.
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
 * The response associated with the GetScreenLockMillis.
 */
class GetScreenLockMillisResponse(
  /**
   * A boolean that indicates whether the API call executed successfully.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val success: Boolean = false,
  /**
   * The duration of time, in milliseconds, after which the screen times out.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockMillisResponse, GetScreenLockMillisResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two replies with the same success and value_ but
   * different retained fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockMillisResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field after the first call; a hash that comes
   * out as 0 looks like "not yet computed" and is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out of the text form, so two unequal replies can print the same.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetScreenLockMillisResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    success: Boolean = this.success,
    value_: Long = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): GetScreenLockMillisResponse = GetScreenLockMillisResponse(success, value_, unknownFields)

  class Builder : Message.Builder<GetScreenLockMillisResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    @JvmField
    var value_: Long = 0L

    fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    fun value_(value_: Long): Builder = apply {
      this.value_ = value_
    }

    override fun build(): GetScreenLockMillisResponse = GetScreenLockMillisResponse(
      success,
      value_,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetScreenLockMillisResponse> = object :
        ProtoAdapter<GetScreenLockMillisResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockMillisResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockMillisResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: GetScreenLockMillisResponse): Int {
        var size = value.unknownFields.size
        // Each written field costs one key byte plus its varint. success=true adds 2 bytes, and
        // value_=30000 adds 1 + 3 = 4 because 30000 needs three 7-bit groups. A negative value_
        // takes the full 10-byte varint.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetScreenLockMillisResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are emitted last to first
      // here. This yields the same byte order as the forward encode: tag 1, tag 2, then unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetScreenLockMillisResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): GetScreenLockMillisResponse {
        var success: Boolean = false
        var value_: Long = 0L
        val token = reader.beginMessage()
        while (true) {
          // A tag seen more than once overwrites the earlier value, and tags other than 1 and 2
          // are kept as unknown fields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetScreenLockMillisResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Redaction strips only the unknown bytes; success and value_ are kept as they are.
      override fun redact(value: GetScreenLockMillisResponse): GetScreenLockMillisResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): GetScreenLockMillisResponse = Builder().apply(body).build()
  }
}
