/*
 * Represents an IPC request with no declared fields, built on Wire's Message base. The only data
 * it carries is unknownFields, the raw bytes of any tags it did not recognise. The companion
 * ADAPTER turns those bytes into wire output and back: on decode it skips every tag into the
 * unknown buffer, and on encode it writes that buffer unchanged. newBuilder, copy and Builder
 * carry the same bytes, so a decode, rebuild and encode cycle keeps whatever the sender included.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetHapticFeedbackEnabledRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetHapticFeedbackEnabledRequest, GetHapticFeedbackEnabledRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality depends only on the unknown bytes, because there are no declared fields to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetHapticFeedbackEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashing the unknown bytes keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): GetHapticFeedbackEnabledRequest =
      GetHapticFeedbackEnabledRequest(unknownFields)

  override fun toString(): String = "GetHapticFeedbackEnabledRequest{}"

  class Builder : Message.Builder<GetHapticFeedbackEnabledRequest, Builder>() {
    override fun build(): GetHapticFeedbackEnabledRequest = GetHapticFeedbackEnabledRequest(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetHapticFeedbackEnabledRequest> = object :
        ProtoAdapter<GetHapticFeedbackEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetHapticFeedbackEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetHapticFeedbackEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // An instance decoded from empty input has no unknown bytes and so reports a size of 0.
      override fun encodedSize(value: GetHapticFeedbackEnabledRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetHapticFeedbackEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the same single block of bytes, so both encoders produce identical
      // output.
      override fun encode(writer: ReverseProtoWriter, value: GetHapticFeedbackEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetHapticFeedbackEnabledRequest {
        val token = reader.beginMessage()
        while (true) {
          // Each tag except the end marker -1 is copied into the unknown buffer, because this
          // message defines no tags of its own.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetHapticFeedbackEnabledRequest(
          unknownFields = unknownFields)
      }

      // Redaction drops the unknown bytes, which leaves an empty request.
      override fun redact(value: GetHapticFeedbackEnabledRequest): GetHapticFeedbackEnabledRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * This helper configures a fresh Builder with the lambda and then builds the message, for
     * example build { addUnknownFields(bytes) }.
     */
    inline fun build(crossinline body: Builder.() -> Unit): GetHapticFeedbackEnabledRequest =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
