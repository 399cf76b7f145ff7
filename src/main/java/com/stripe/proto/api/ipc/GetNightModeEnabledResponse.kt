/*
 * Carries a reply holding two proto3 booleans, success and value_, plus any unknown fields. The
 * companion ADAPTER leaves out a boolean when it is false, so a default instance encodes to just
 * its unknown bytes, and decoding restores absent fields as false. newBuilder copies both fields
 * and the unknown bytes into a Builder, whose build() reassembles an equal message. copy() does
 * the same with named overrides.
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
 * The Kotlin property value_ carries declaredName "value", so its schema name is value while
 * Kotlin code and toString use value_.
 */
class GetNightModeEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  @JvmField
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetNightModeEnabledResponse, GetNightModeEnabledResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNightModeEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode, with 0 meaning not yet computed, so a result that happens
   * to be 0 is recomputed on every call. The hash mixes unknownFields, success and value_ with a
   * multiplier of 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetNightModeEnabledResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetNightModeEnabledResponse = GetNightModeEnabledResponse(success, value_, unknownFields)

  class Builder : Message.Builder<GetNightModeEnabledResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    @JvmField
    var value_: Boolean = false

    // Setters return the builder for chaining. Fields that are never set stay false, matching the
    // message defaults.
    fun success(success: Boolean) = apply { this.success = success }

    fun value_(value_: Boolean) = apply { this.value_ = value_ }

    override fun build(): GetNightModeEnabledResponse = GetNightModeEnabledResponse(success, value_
        , buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetNightModeEnabledResponse> = object :
        ProtoAdapter<GetNightModeEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetNightModeEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetNightModeEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: GetNightModeEnabledResponse): Int {
        var size = value.unknownFields.size
        // Each true boolean costs two bytes, one for the tag key and one for the value. For
        // example, success=true and value_=true with no unknown fields gives 4.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetNightModeEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front, so these calls run in the reverse
      // order of the forward encode. The bytes still come out as field 1, then field 2, then the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: GetNightModeEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // Both fields start at the proto3 default of false, so an absent tag leaves false. If a tag
      // repeats, the last decoded value wins.
      override fun decode(reader: ProtoReader): GetNightModeEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetNightModeEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; success and value_ are kept as they are.
      override fun redact(value: GetNightModeEnabledResponse): GetNightModeEnabledResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): GetNightModeEnabledResponse = Builder().apply(body).build()
  }
}
