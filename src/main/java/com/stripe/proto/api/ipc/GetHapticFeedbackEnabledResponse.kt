/*
 * Carries the reply to a haptic feedback query as two proto3 booleans: success, with tag 1, and
 * value_, with tag 2 (its name in the schema is value). The companion ADAPTER writes a field only
 * when it is true, and it puts unrecognised bytes after the declared fields. When decoding, it
 * fills locals that start at false, so missing tags keep the default. Builder, copy and newBuilder
 * pass both flags and the unknown bytes between immutable instances and mutable builders.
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

class GetHapticFeedbackEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetHapticFeedbackEnabledResponse, GetHapticFeedbackEnabledResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder receives both flags and the unknown bytes, so calling build right away gives back
   * an equal message.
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
    if (other !is GetHapticFeedbackEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. For
   * example, with empty unknown bytes, success=true and value_=false, the result is
   * (0*37+1231)*37+1237.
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
   * Unknown fields are not printed, so two messages can print the same text yet differ under
   * equals.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetHapticFeedbackEnabledResponse{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetHapticFeedbackEnabledResponse = GetHapticFeedbackEnabledResponse(
    success,
    value_,
    unknownFields
  )

  /**
   * The builder fields start at false, matching the proto3 defaults, so a flag that is never set
   * encodes to nothing.
   */
  class Builder : Message.Builder<GetHapticFeedbackEnabledResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    @JvmField
    var value_: Boolean = false

    fun success(success: Boolean) = apply {
      this.success = success
    }

    fun value_(value_: Boolean) = apply {
      this.value_ = value_
    }

    override fun build(): GetHapticFeedbackEnabledResponse = GetHapticFeedbackEnabledResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetHapticFeedbackEnabledResponse> = object :
        ProtoAdapter<GetHapticFeedbackEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetHapticFeedbackEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetHapticFeedbackEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // Each true flag adds 2 bytes, one key byte and one varint byte. With both flags true and no
      // unknown bytes, the size is 4.
      override fun encodedSize(value: GetHapticFeedbackEnabledResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      // The forward writer emits the tags in ascending order and puts the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: GetHapticFeedbackEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end back to the start. Writing unknownFields
      // first, then tag 2, then tag 1, gives the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: GetHapticFeedbackEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): GetHapticFeedbackEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        // forEachTag runs the lambda for each tag and returns the unknown bytes it collected. If a
        // tag appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetHapticFeedbackEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both booleans and drops only the unknown bytes.
      override fun redact(value: GetHapticFeedbackEnabledResponse): GetHapticFeedbackEnabledResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(crossinline body: Builder.() -> Unit): GetHapticFeedbackEnabledResponse =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
